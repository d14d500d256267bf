// Replacement of the shape view ShapeRelativeLayout (com.allen.library, not served), written from its callers:
// a plain RelativeLayout whose background a ShapeBuilder paints.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.RelativeLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeRelativeLayout extends RelativeLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    /**
     * Unlike the library, shape attrs go unread.
     */
    public ShapeRelativeLayout(Context context) {
        super(context);
    }

    public ShapeRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
