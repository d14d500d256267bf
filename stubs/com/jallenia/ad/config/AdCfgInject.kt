// Stand-in for the maker's ad library: what the app injects into it.
package com.jallenia.ad.config

import android.content.Context

interface AdCfgInject {
    fun getUserId(ctx: Context): String
}
