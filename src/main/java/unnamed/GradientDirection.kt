package unnamed

import android.graphics.drawable.GradientDrawable

typealias GradientDirection = GradientDrawable.Orientation
