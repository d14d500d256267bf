// Stand-in for the maker's ad library start-up: no ad network is contacted. It asks for the
// privacy agreement on the first launch, then reports itself started and lets the cold launch go
// on; when the app comes back from the background it opens the hot-launch screen.
package com.jallenia.ad.startover

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.jallenia.ad.config.AdConfig
import com.jallenia.base.base.AdBaseActivity

object AdInit {

    private var config: AdConfig? = null
    private var listener: AdInitListener? = null
    private var initialized = false
    private var startedActivities = 0
    private var inBackground = false

    fun initAdForApplication(app: Application) {
        startedActivities = 0
        inBackground = false
        initialized = false
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                if (startedActivities == 1 && inBackground) {
                    inBackground = false
                    val config = config ?: return
                    if (initialized && activity.javaClass != config.hotLaunchActivityClass &&
                        activity.javaClass != config.coldLaunchActivityClass
                    ) {
                        activity.startActivity(Intent(activity, config.hotLaunchActivityClass))
                    }
                }
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
                if (startedActivities == 0 && !activity.isChangingConfigurations) {
                    inBackground = true
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun isBlackAd(): Boolean = false

    fun initAdForSplash(app: Application, hasShowAgreement: Boolean, config: AdConfig, listener: AdInitListener) {
        this.config = config
        this.listener = listener
        if (hasShowAgreement) {
            start(listener)
        } else {
            listener.showYinSi()
        }
    }

    fun acceptedAgreementForSplash(app: Application, activity: Activity) {
        listener?.let { start(it) }
    }

    private fun start(listener: AdInitListener) {
        initialized = true
        listener.adInitCallBack()
        (listener as? AdBaseActivity<*, *>)?.coldLaunchSplashAfterToMain()
    }

    fun onDestroyForSplash() {
        listener = null
    }

    /** No ad account stands behind the stand-in. */
    fun getBusinessId(): String? = null
}
