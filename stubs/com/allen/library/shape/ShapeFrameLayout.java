// Replacement of the shape view ShapeFrameLayout (com.allen.library, not served), written from its callers:
// a plain FrameLayout whose background a ShapeBuilder paints.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeFrameLayout extends FrameLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    /**
     * Unlike the library, shape attrs go unread.
     */
    public ShapeFrameLayout(Context context) {
        super(context);
    }

    public ShapeFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
