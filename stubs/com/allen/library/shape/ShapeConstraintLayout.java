// Replacement of the shape view ShapeConstraintLayout (com.allen.library, not served), written from its callers:
// a plain ConstraintLayout whose background a ShapeBuilder paints.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeConstraintLayout extends ConstraintLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    /**
     * Unlike the library, shape attrs go unread.
     */
    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
