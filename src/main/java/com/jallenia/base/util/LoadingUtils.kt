package com.jallenia.base.util

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.brivodor.everyday.databinding.LayoutLoadingDialogBinding

/**
 * One loading dialog at a time, showing a message until it is closed.
 */
object LoadingUtils {

    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String) {
        // Closing first keeps a single dialog: showing again replaces the old one rather than
        // stacking.
        closeDialog()
        val binding = LayoutLoadingDialogBinding.inflate(LayoutInflater.from(context))
        binding.tvMessage.text = msg
        dialog = Dialog(context).apply {
            setContentView(binding.root)
            // Not cancelable, so only closeDialog dismisses it.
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
