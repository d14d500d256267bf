/*
 * Aliases a visibility utility and adds a View.visible() shortcut to its show.
 */
package unnamed

import android.view.View

typealias ViewVisibilityUtils = com.brivodor.everyday.util.ViewVisibilityUtils

fun View.visible() = ViewVisibilityUtils.show(this)
