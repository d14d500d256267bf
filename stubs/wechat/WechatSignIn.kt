// Stand-in for WeChat sign-in, a sign-in service that this host can't have: no WeChat app runs
// here, so the authorisation is granted at once with a new one-time code, which the app's server
// (stubs/server) exchanges for the device's WeChat account.
package wechat

import java.util.UUID

object WechatSignIn {

    /**
     * onCode runs before authorize returns, unlike WeChat, where the code arrives later after the
     * user confirms in the WeChat app.
     */
    fun authorize(appId: String, onCode: (String) -> Unit) = onCode("$appId-${UUID.randomUUID()}")
}
