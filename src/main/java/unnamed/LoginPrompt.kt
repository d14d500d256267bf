/*
 * Asks the user to log in before managing the account; onLogin runs only from the positive button,
 * cancel just closes.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

object LoginPrompt {
    fun show(context: Context, onLogin: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage("登录后才能管理账号，是否去登录？")
            .setPositiveButton("去登录") { _, _ -> onLogin() }
            .setNegativeButton("取消", null)
            .show()
    }
}
