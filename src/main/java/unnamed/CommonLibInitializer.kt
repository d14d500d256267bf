package unnamed

import android.app.Application
import com.didichuxing.doraemonkit.util.Utils

/** Libraries that need the application before anything uses them (the key-value store, clipboard, toasts). */
object CommonLibInitializer {
    fun init(app: Application) {
        // Must run before MMKVUtil or ToastUtil, which both read Utils.getApp().
        Utils.init(app)
    }
}
