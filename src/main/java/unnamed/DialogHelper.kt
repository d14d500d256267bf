/*
 * Builds two titled account confirmation dialogs on one shared confirm helper.
 */
package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog

object DialogHelper {
    fun showExitDialog(activity: Activity, message: String, onConfirm: () -> Unit) =
        confirm(activity, "退出登录", message, onConfirm)

    fun showLogoutDialog(activity: Activity, message: String, onConfirm: () -> Unit) =
        confirm(activity, "注销账号", message, onConfirm)

    /**
     * onConfirm runs only from the positive button; the negative button just closes the dialog
     * with no callback.
     */
    private fun confirm(activity: Activity, title: String, message: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("确定") { _, _ -> onConfirm() }
            .setNegativeButton("取消", null)
            .show()
    }
}
