// Replacement of the shape view ShapeTextView (com.allen.library, not served), written from its callers:
// a plain AppCompatTextView whose background a ShapeBuilder paints.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.allen.library.helper.ShapeBuilder;

public class ShapeTextView extends AppCompatTextView {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    /**
     * Unlike the library, shape attrs go unread.
     */
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
