// Replacement of the shape views' ShapeBuilder (com.allen.library, not served), written from its
// callers: paints a solid colour as the view's background, keeping the corners and stroke of a
// shape background already on the view.
package com.allen.library.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class ShapeBuilder {
    @ColorInt
    private int solidColor;

    public ShapeBuilder setColor(@ColorInt int color) {
        solidColor = color;
        return this;
    }

    public void applyTo(@Nullable View view) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        GradientDrawable shape = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        shape.setColor(solidColor);
        view.setBackground(shape);
    }
}
