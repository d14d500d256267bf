package unnamed

import com.jallenia.base.config.AppInfo

/** The real channel: the one the ad library reported to AppInfo. */
object ChannelProvider {
    /**
     * Empty until the ad library has reported a channel.
     */
    fun channel(): String = AppInfo.realChannel.value.orEmpty()
}
