// Stand-in for the maker's ad library (not to be had): no ad is ever shown. Each call answers as
// an ad library does when it has no ad to show; a reward video counts as watched.
package com.jallenia.ad

import android.app.Activity
import android.view.ViewGroup
import com.jallenia.ad.listener.FeedAdListener

object SQAdManager {

    fun isOnlySplashAd(): Boolean = false

    fun loadFeed(activity: Activity, container: ViewGroup, listener: FeedAdListener?) {
        listener?.onAdLoadedFail()
    }

    fun showInterstitial(activity: Activity) {}

    fun showRewardVideo(activity: Activity, onReward: () -> Unit) {
        onReward()
    }

    fun showSplash(activity: Activity, container: ViewGroup, onFinish: () -> Unit) {
        onFinish()
    }
}
