package com.jallenia.base.util

import android.app.Dialog
import android.content.Context
import android.widget.TextView

/**
 * One loading dialog at a time, showing a message until it is closed.
 */
object LoadingUtils {

    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String) {
        closeDialog()
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        dialog = Dialog(context).apply {
            setContentView(TextView(context).apply {
                text = msg
                setPadding(padding, padding, padding, padding)
            })
            setCancelable(false)
            show()
        }
    }

    /** May be called from any thread: Dialog.dismiss hands itself to the dialog's own thread. */
    fun closeDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
