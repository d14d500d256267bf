/*
 * Shows a splash screen on hot launch and finishes itself when the ad flow is done. initView
 * starts a looping progress animation and passes the binding's splashAdContainer to
 * startHotLaunchSplash, whose callback calls finish(). onDestroy closes any loading dialog and
 * empties that container, and the back button is ignored.
 */
package com.brivodor.everyday.ui.splash

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LoadingUtils
import com.brivodor.everyday.base.BusinessBaseActivity
import com.brivodor.everyday.databinding.ActivitySplashBinding
import com.earthquakewarningfy.earlywarning.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppDispatchers
import unnamed.DelayUtils

class FrontActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySplashBinding>() {

    private lateinit var adContainer: FrameLayout



    override fun initVar() {

    }
    /**
     * The loop runs in lifecycleScope, so it ends when the activity is destroyed. Each second the
     * bar grows by 5, and a value of 100 or more is reset to 0 first: 95 becomes 100, and the next
     * tick turns 100 into 5.
     */
    private fun showProgressLoading() {
        lifecycleScope.launch {
            while (true) {
                var progress = mDataBinding.loadingLayout.progressBar.progress
                if (progress >= 100) {
                    progress = 0
                }
                progress += 5
                mDataBinding.loadingLayout.progressBar.progress = progress
                // The one-second wait runs on the AppDispatchers dispatcher, then the loop returns
                // to lifecycleScope's main-thread context to read and write the bar.
                withContext(AppDispatchers.dispatcher()) { DelayUtils.delay(1000) }
            }
        }
    }
    override fun initView() {
        showProgressLoading()
        adContainer = findViewById<View>(R.id.splashAdContainer) as FrameLayout
        startHotLaunchSplash(
            this,
            mDataBinding.splashAdContainer,
            callback = {
                finish()
            }
        )
    }
    override fun initDataObserver() {

    }
    /**
     * Closes the loading dialog and clears the ad container before the base class tears the
     * activity down.
     */
    override fun onDestroy() {
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }
    /**
     * Left empty, so the back button cannot leave the splash before the ad callback finishes it.
     */
    override fun onBackPressed() {
    }
}
