/*
 * Shows a view, or hides it as GONE so it takes no layout space.
 */
package com.brivodor.everyday.util

import android.view.View

object ViewVisibilityUtils {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
