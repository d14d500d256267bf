// Stand-in for the maker's ad library: the splash set-up. Only the two screens are used, since no
// ad is requested; the rest is taken and left.
package com.jallenia.ad.config

import android.app.Activity

class AdConfig(
    channelId: String,
    realChannel: String?,
    version: String,
    injectAAID: AdCfgInject,
    val hotLaunchActivityClass: Class<out Activity>,
    val coldLaunchActivityClass: Class<out Activity>
)
