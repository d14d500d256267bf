// Replacement of the shape view ShapeLinearLayout (com.allen.library, not served), written from its callers:
// a plain LinearLayout whose background a ShapeBuilder paints.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeLinearLayout extends LinearLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    /**
     * Unlike the library, shape attrs go unread.
     */
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
