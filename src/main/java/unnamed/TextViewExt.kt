/*
 * Sets a drawable resource on a TextView's right side and clears the other three sides.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setRightDrawable(@DrawableRes res: Int) = setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0)
