package unnamed

import android.app.Application
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Start-up work that needs the config: an install without login info registers as a tourist. */
object AppStartInitializer {
    fun init(app: Application) {
        // A saved token means an account exists already, so no tourist is registered.
        if (UserInfoManager.getToken().isNotEmpty()) return
        MainScope().launch {
            NetRepository().doRegisterTourist().handleResult(onSuccess = { UserInfoManager.saveLoginInfo(it) })
        }
    }
}
