/*
 * Runs the cold-launch sequence. The privacy agreement comes first, then the network check, then a
 * splash ad, then MainActivity. initView starts a progress animation and hands AdInit an AdConfig,
 * the saved agreement flag and this activity as listener. AdInit then reaches back through the
 * overridden callbacks: showYinSi builds the privacy dialog, and coldLaunchSplashAfterToMain
 * starts checkNetworkAndProceed. That check waits for a connection, either directly or by polling
 * with a Timer. After it, startSplashAdOnUi runs the cold splash, whose callback opens
 * MainActivity. onDestroy removes pending handler posts, cancels the timer and releases the ad
 * resources.
 */
package com.brivodor.everyday.ui.splash

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.allen.library.shape.ShapeFrameLayout
import com.amap.api.maps.MapsInitializer
import com.jallenia.ad.config.AdCfgInject
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.startover.AdInitListener
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.MMKVUtil
import com.brivodor.everyday.base.BusinessBaseActivity
import com.brivodor.everyday.databinding.ActivitySplashBinding
import com.brivodor.everyday.ui.main.MainActivity
import com.brivodor.everyday.ui.web.WebViewActivity
import com.earthquakewarningfy.earlywarning.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Timer
import java.util.TimerTask
import unnamed.AppDispatchers
import unnamed.DelayUtils
import unnamed.DeviceIdProvider
import unnamed.DimenUtils
import unnamed.ListUtils
import unnamed.NetworkUtils
import unnamed.PrivacyDialogBuilder
import unnamed.PrivacyDialogManager
import unnamed.PrivacyStyle
import unnamed.PrivacyItem

/**
 * Implements AdInitListener so it can be passed to AdInit.initAdForSplash and receive its
 * callbacks.
 */
class SplashActivity : BusinessBaseActivity<SplashViewModel, ActivitySplashBinding>(),AdInitListener{

    companion object

    /**
     * Created only when checkNetworkAndProceed finds no connection. It is cancelled when the
     * network returns or in onDestroy.
     */
    private var timer: Timer? = null
    private var tipDialog: Dialog? = null
    private var dialog:Dialog? = null
    private lateinit var adContainer: FrameLayout


    /**
     * The ad's completion callback goes to jumpToMain, so MainActivity opens only after the cold
     * splash ad has finished.
     */
    private fun startColdSplash() {
        startColdLaunchSplash(
            this,
            mDataBinding.splashAdContainer,
            callback = {
                jumpToMain()
            }
        )
    }

    override fun coldLaunchSplashAfterToMain() {

        checkNetworkAndProceed()
    }
    /**
     * 进入主界面
     */
    private fun jumpToMain() {
        navigateToMain()
    }

    /**
     * runOnUiThread makes sure the ad starts on the main thread, whichever thread the delayed post
     * runs on.
     */
    private fun startSplashAdOnUi() {
        // 在主线程启动开屏广告
        runOnUiThread { startColdSplash() }
    }

    /**
     * Steps the bar by 1 every 100 ms, about ten seconds per cycle. At 99 it goes to 100, and on
     * the next tick 100 is reset to 0 and shown as 1.
     */
    private fun showProgressLoading(){
        lifecycleScope.launch {
            while (true) {
                var progress = mDataBinding.loadingLayout.progressBar.progress
                if (progress >= 100) {
                    progress = 0
                }
                mDataBinding.loadingLayout.progressBar.progress = progress + 1
                withContext(AppDispatchers.dispatcher()) { DelayUtils.delay(100)}
            }
        }
    }

    override fun initView() {
        //初始化加载动画
        mDataBinding.loadingLayout.loadingText.text = "正在加载中..."
        showProgressLoading()
        //初始化广告
        val hasShowAgreement = MMKVUtil.get("has_show_agreement", false) // 是否已展示过协议弹框
        // Carries the channel, real channel and version to the ad SDK, plus a user-ID hook. It
        // also names FrontActivity for hot launches and this class for cold launches.
        val adConfig = AdConfig(
            //渠道
            channelId = AppInfo.channel,
            //真实渠道
            realChannel = AppInfo.realChannel.value,
            //版本名称
            version = AppInfo.versionName,
            //注入用户ID
            injectAAID = object : AdCfgInject{
                override fun getUserId(ctx: Context): String {
                    // The user ID given to the ad SDK is the value from DeviceIdProvider.
                    return DeviceIdProvider.deviceId()
                }
            },
            //热启动的Activity
            hotLaunchActivityClass = FrontActivity::class.java,
            //冷启动的Activity
            coldLaunchActivityClass = SplashActivity::class.java
        )
        // hasShowAgreement is false until the agree action saves it. Passing this as listener is
        // what lets AdInit call showYinSi, coldLaunchSplashAfterToMain and the other callbacks
        // below.
        AdInit.initAdForSplash(application, hasShowAgreement,adConfig,this)
    }

    override fun initDataObserver() {

    }
    private fun navigateToMain() {
        // finish() removes the splash from the back stack, so Back in MainActivity cannot return
        // here. overridePendingTransition comes after both calls so it applies to this switch.
        startActivity(Intent(requireActivity(), MainActivity::class.java))
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out) // 简单过渡
    }

    override fun uMengInitCallBack() {

    }

    /**
     * Records in ProjectConfig that ad initialization has completed.
     */
    override fun adInitCallBack() {
        ProjectConfig.config.setIsInitialized()
    }
    override fun onDestroy() {
        // Clearing mHandler drops a pending 500 ms startSplashAdOnUi post, so no ad starts after
        // the activity is gone. Cancelling the timer stops the network polling.
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        dialog?.dismiss()
        tipDialog?.dismiss()
        timer?.cancel()
        AdInit.onDestroyForSplash()
        super.onDestroy()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }
    /**
     * The map SDK is told the privacy notice is shown before the dialog is built. The builder
     * takes the business ID from AdInit, lists four permission explanations and opens links in
     * WebViewActivity.
     */
    override fun showYinSi() {
        MapsInitializer.updatePrivacyShow(this, true, true)
        val builder = PrivacyDialogBuilder(this)
        builder.setStrictMode(PrivacyStyle.isStrict())
        builder.setCancelable(true)
        builder.setBusinessIdProvider { AdInit.getBusinessId() }
        builder.setHeaderImage(R.drawable.pp3)
        builder.setTitleColor("#000000")
        builder.setButtonColor("#2557F5")
        builder.setContentItems(
            ListUtils.asList(
                PrivacyItem("1、设备信息权限、用于区分识别用户唯一ID，提供更精准的功能服务。"),
                PrivacyItem("2、存储空间权限、用于优化应用缓存垃圾文件占用空间，提升手机性能"),
                PrivacyItem("3、地理位置权限、用于定位更精确，供区域化的服务。"),
                PrivacyItem("4、应用安装列表权限，用于识别设备存在风险的应用，提供更安全的功能服务")
            )
        )
        // Strict privacy style selects a separate pair of unchecked and checked icons.
        builder.setUncheckedIcon(if (PrivacyStyle.isStrict()) R.drawable.icon_privacy_no_check_strict else R.drawable.icon_privacy_no_check)
        builder.setCheckedIcon(if (PrivacyStyle.isStrict()) R.drawable.icon_privacy_check_strict else R.drawable.icon_privacy_check)
        builder.setServiceLinkClick {
            WebViewActivity.start(
                this@SplashActivity,
                ProjectConfig.config.serviceLink()
            )
        }
        builder.setPrivacyLinkClick {
            WebViewActivity.start(
                this@SplashActivity,
                ProjectConfig.config.privacyLink()
            )
        }
        // Declining finishes every tracked activity.
        builder.setCloseAction {
            ListUtils.toList(ProjectConfig.activityList).forEachIndexed { _, activity ->
                activity.finish()
            }
        }
        // The dialog calls adStartFeed with its ShapeFrameLayout to load a feed ad into it.
        builder.setFeedAdLoader { adView: ShapeFrameLayout -> adStartFeed(adView) }
        //样式
        builder.setBgColor("#FFFFFFFF") // 设置背景色
        builder.setGradientOrientation(GradientDrawable.Orientation.TOP_BOTTOM) // 设置渐变方向
        builder.setSecondaryTextColor("#FFFFFFFF") // 设置副文本颜色
        builder.setCornerRadius(DimenUtils.dp(30)) // 设置圆角半径
        builder.setButtonRadius(DimenUtils.dp(23)) // 设置按钮圆角半径
        builder.setButtonGradient(GradientDrawable.Orientation.LEFT_RIGHT) // 设置按钮渐变方向
        builder.setButtonBgColor("#2557F5") // 设置按钮背景渐变色
        builder.setLinkColor("#2557F5") // 设置链接文本颜色
        builder.setTopMargin(DimenUtils.dp(20)) // 设置Dialog顶部外间距
        builder.setBottomMargin(DimenUtils.dp(20))

        // Saving the flag makes later launches pass true to initAdForSplash. AdInit and the map
        // SDK are then told that the agreement was accepted.
        builder.setAgreeAction{
            MMKVUtil.save("has_show_agreement", true)
            AdInit.acceptedAgreementForSplash(application,this)
            MapsInitializer.updatePrivacyAgree(this, true)
        }
        PrivacyDialogManager.show(builder)
    }
    private fun checkNetworkAndProceed() {
        // The map SDK's privacy show and agree flags are set again here before any network work
        // starts.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        adContainer = findViewById<View>(R.id.splashAdContainer) as FrameLayout
        // isConnected is a var because the timer task overwrites it on each poll.
        var isConnected = NetworkUtils.isConnected(this)
        if (!isConnected) {
            LoadingUtils.showLoadingDialog(this, "网络请求中")
            // 如果网络不可用，设置定时器轮询
            timer = Timer()
            val task: TimerTask = object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's background thread every 200 ms, starting at once. On the
                    // first connected poll it closes the dialog, cancels the task and timer, and
                    // posts the ad start 500 ms later. For example, a connection that returns at
                    // 1.1 s is seen at 1.2 s, and the ad starts at about 1.7 s.
                    isConnected = NetworkUtils.isConnected(this@SplashActivity)
                    if (isConnected) {
                        LoadingUtils.closeDialog()
                        cancel()
                        timer?.cancel()
                        mHandler.postDelayed({
                            startSplashAdOnUi()
                        }, 500)
                    }
                }
            }
            timer?.schedule(task, 0, 200)
        } else {
            // 网络已连接，延迟后进入
            mHandler.postDelayed({ startSplashAdOnUi() }, 500)
        }
    }
    /**
     * Forwards a channel update to AppInfo, which AdConfig read its channel values from.
     */
    override fun updateChannel(channel: String) {
        AppInfo.updateChannel(channel)
    }
    override fun onBackPressed() {
    }
}
