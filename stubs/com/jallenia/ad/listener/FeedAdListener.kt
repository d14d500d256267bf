// Stand-in for the maker's ad library: how a feed ad reports back (nothing needs overriding).
package com.jallenia.ad.listener

import android.view.View

interface FeedAdListener {
    fun onRenderSuccess(view: View, width: Float, height: Float) {}

    fun onRenderFail(view: View) {}

    fun onAdLoadedFail() {}
}
