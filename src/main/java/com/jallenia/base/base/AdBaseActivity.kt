package com.jallenia.base.base

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.config.ProjectConfig

/**
 * Base of every screen: binds the layout, creates the view model named by the type argument, sets
 * up the status bar and starts the ads the screen asks for.
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {

    protected lateinit var mDataBinding: DB
    protected lateinit var mViewModel: VM
    /**
     * Posts run on the UI thread. Subclasses that post to it remove their own callbacks before the
     * screen is destroyed.
     */
    protected val mHandler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    /** A view to stand in the status bar's place; null lays the content out under the bar. */
    open fun statusBarView(): View? = null

    /** Dark status-bar text when true. */
    open fun statusBarIsDark(): Boolean = false

    /** An interstitial is shown on entering when true. */
    open fun enterLoadInterstitialAd(): Boolean = false

    /** Reads what the screen needs (intent extras and the like) before its layout is set. */
    open fun initVar() {}

    /** Where the cold launch goes on once the ad library has started. */
    open fun coldLaunchSplashAfterToMain() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters. initVar runs before the layout is set, and the binding exists before
        // initView. initView runs before initDataObserver, so observers find bound views.
        super.onCreate(savedInstanceState)
        // Removed again in onDestroy.
        ProjectConfig.addActivity(this)
        initVar()
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // When typeArgument gives null, a plain BaseViewModel is created instead.
        val viewModelClass = typeArgument(javaClass, AdBaseActivity::class.java, 0) ?: BaseViewModel::class.java
        mViewModel = ViewModelProvider(this).get(viewModelClass as Class<VM>)
        ImmersionBar.with(this).apply {
            statusBarView()?.let { statusBarView(it) }
        }.statusBarDarkFont(statusBarIsDark()).init()
        initView()
        initDataObserver()
        // Shown only after the screen is fully set up.
        if (enterLoadInterstitialAd()) {
            adStartInterstitial()
        }
    }

    override fun onDestroy() {
        ProjectConfig.removeActivity(this)
        super.onDestroy()
    }

    fun requireActivity(): Activity = this

    fun adStartFeed(
        container: ViewGroup,
        listener: FeedAdListener? = null,
        extra: Any? = null,
        flag: Boolean = false
    ) {
        // Only container and listener are passed on to SQAdManager.
        SQAdManager.loadFeed(this, container, listener)
    }

    fun adStartInterstitial() {
        SQAdManager.showInterstitial(this)
    }

    /** [callback] runs once the user has earned the reward. */
    fun startRewardVideoAD(callback: () -> Unit) {
        SQAdManager.showRewardVideo(this, callback)
    }

    /** [callback] runs when the splash ad is over (or there is none). */
    fun startColdLaunchSplash(activity: Activity, container: ViewGroup, callback: () -> Unit) {
        SQAdManager.showSplash(activity, container, callback)
    }

    fun startHotLaunchSplash(activity: Activity, container: ViewGroup, callback: () -> Unit) {
        // Same call as the cold-launch splash.
        SQAdManager.showSplash(activity, container, callback)
    }
}
