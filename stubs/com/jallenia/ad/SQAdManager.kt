// Stand-in for the maker's ad library (not to be had): no ad is ever shown. Each call answers as
// an ad library does when it has no ad to show, and feed and interstitial requests are written to
// the log; a reward video counts as watched.
package com.jallenia.ad

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.jallenia.ad.listener.FeedAdListener

object SQAdManager {

    fun isOnlySplashAd(): Boolean = false

    fun loadFeed(activity: Activity, container: ViewGroup, listener: FeedAdListener?) {
        Log.i("SQAdManager", "feed ${activity.javaClass.simpleName} ${container.id}")
        listener?.onAdLoadedFail()
    }

    fun showInterstitial(activity: Activity) {
        Log.i("SQAdManager", "interstitial ${activity.javaClass.simpleName}")
    }

    fun showRewardVideo(activity: Activity, onReward: () -> Unit) {
        onReward()
    }

    fun showSplash(activity: Activity, container: ViewGroup, onFinish: () -> Unit) {
        onFinish()
    }
}
