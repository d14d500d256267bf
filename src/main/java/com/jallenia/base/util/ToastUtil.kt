/*
 * Shows a short toast on the application context, so no activity is needed.
 */
package com.jallenia.base.util

import android.widget.Toast
import com.didichuxing.doraemonkit.util.Utils

object ToastUtil {
    fun showShort(msg: String) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
    }
}
