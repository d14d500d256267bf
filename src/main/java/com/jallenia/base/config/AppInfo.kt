package com.jallenia.base.config

import androidx.lifecycle.MutableLiveData
import com.didichuxing.doraemonkit.util.AppUtils
import com.jallenia.ad.util.ProjectJsonConfig

object AppInfo {

    /** The installed package's versionName. */
    val versionName: String by lazy { AppUtils.getAppVersionName() }

    /** The channel the app ships with. */
    val channel: String by lazy { ProjectJsonConfig.getChannel() }

    /** The channel the ad library reports for this install, once it has told one. */
    val realChannel = MutableLiveData<String>()

    /**
     * Uses setValue, which LiveData allows only on the main thread; observers that register later
     * still get the latest channel.
     */
    fun updateChannel(channel: String) {
        realChannel.value = channel
    }
}
