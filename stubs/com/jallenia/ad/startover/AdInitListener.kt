// Stand-in for the maker's ad library: what its start-up reports to the cold-launch screen.
package com.jallenia.ad.startover

interface AdInitListener {
    fun uMengInitCallBack()

    fun adInitCallBack()

    fun showYinSi()

    fun updateChannel(channel: String)
}
