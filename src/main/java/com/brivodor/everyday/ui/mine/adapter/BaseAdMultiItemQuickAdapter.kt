/*
 * Inserts native feed ads into a multi-type list: type 2 rows get an ad container, and each
 * rendered ad view is cached in the view model's adMap under its adapter position as a string. A
 * full bind, or a partial bind with payload 1, runs loadFeed. loadFeed reuses a cached view or
 * asks the hosting AdBaseActivity for a new ad, and its callbacks clear feedLoading. Scroll and
 * data-change listeners read the visible range and send payload 1 to the first uncached ad slot on
 * screen.
 */
package com.brivodor.everyday.ui.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.earthquakewarningfy.earlywarning.R
import unnamed.MultiItem
import com.brivodor.everyday.util.ViewVisibilityUtils

/**
 * adMap is keyed by position, so a cached view belongs to a slot index and is reused by whichever
 * ad row later binds at that index.
 */
open class BaseAdMultiItemQuickAdapter(private val baseViewModel: BaseViewModel<*>) :
    BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder>(null) {
    /**
     * Set when a bind starts loadFeed and cleared by its callback; loadFeedsInRange sends no
     * payload while it is true.
     */
    private var feedLoading = false
    private fun loadVisibleFeeds() {
        recyclerView.layoutManager?.apply {
            val range = computeVisibleRange(this)
            val firstVisibleIndex = range.first
            val lastVisibleIndex = range.second
            loadFeedsInRange(firstVisibleIndex, lastVisibleIndex)
        }
    }

    private fun loadFeedsInRange(firstVisibleIndex: Int, lastVisibleIndex: Int) {
        if(firstVisibleIndex < 0 || lastVisibleIndex < 0){
            return
        }

        if(firstVisibleIndex >= data.size){
            return
        }

        // Both ends must index into data so getItem cannot run past the list; a range of -1 (empty
        // list or unsupported layout manager), or one reaching past the end, sends nothing.
        if(lastVisibleIndex >= data.size) {
            return
        }
        // first visible ad slot that has no cached feed view yet
        val adPosition = (firstVisibleIndex..lastVisibleIndex).find {
            val itemViewType = getItem(it).itemType

            val feedKey = it.toString()

            val view = baseViewModel.adMap[feedKey]
            itemViewType == 2 && view == null

        } ?: -1
        // find gives the lowest match or -1; for range 2..6 with a cached ad at 4 and an uncached
        // one at 6, adPosition is 6, while -1 and 0 send nothing.
        if (adPosition > 0) {
            if (!feedLoading) {
                // Payload 1 reaches the partial convert below; only one slot is requested per
                // check, and the next check finds the next uncached slot.
                notifyItemChanged(adPosition, 1)
            }
        }
    }

    /**
     * Any other layout manager yields (-1, -1); LinearLayoutManager also matches its
     * GridLayoutManager subclass.
     */
    private fun computeVisibleRange(manager: RecyclerView.LayoutManager): Pair<Int, Int> {
        var firstVisibleIndex = -1
        var lastVisibleIndex = -1
        when (manager) {
            is LinearLayoutManager -> {
                firstVisibleIndex = manager.findFirstVisibleItemPosition()
                lastVisibleIndex = manager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                val firstIntArray = IntArray(manager.spanCount)
                val lastIntArray = IntArray(manager.spanCount)
                manager.findFirstVisibleItemPositions(firstIntArray)
                manager.findLastVisibleItemPositions(lastIntArray)
                // Per-span results merge into the smallest first and the largest last, so first
                // [4, 3] and last [9, 10] give (3, 10).
                firstVisibleIndex = firstIntArray[0]
                lastVisibleIndex = lastIntArray[0]
                for (index in 1 until firstIntArray.size) {
                    val firstVisible = firstIntArray[index]
                    if (firstVisibleIndex > firstVisible) {
                        firstVisibleIndex = firstVisible
                    }
                }
                for (index in 1 until lastIntArray.size) {
                    val lastVisible = lastIntArray[index]
                    if (lastVisibleIndex < lastVisible) {
                        lastVisibleIndex = lastVisible
                    }
                }
            }
        }
        return Pair(firstVisibleIndex, lastVisibleIndex)
    }

    private fun loadFeed(
        context: Context, feedLayout: FrameLayout, id: String,
        adMap: MutableMap<String, View>,
        isRequestAd: Boolean = false,
        feedLoaded: () -> Unit = {}
    ) {
        // A recycled row may still hold an earlier ad, so the container starts empty and hidden
        // and is shown only when a view is attached.
        feedLayout.removeAllViews()
        ViewVisibilityUtils.hide(feedLayout)
        LogUtil.d("feed_tag", "====================")
        LogUtil.d("feed_tag", "id:$id")
        val feedView = adMap[id]
        if (feedView != null) {
            LogUtil.d("feed_tag", "feedView不是null")
            // A cached view may still sit in another row's container, and a View that has a parent
            // cannot be added again.
            val parent = feedView.parent
            if (parent is ViewGroup) {
                parent.removeView(feedView)
            }
            ViewVisibilityUtils.show(feedLayout)
            feedLayout.addView(feedView)
            // On a cache hit the callback runs at once, so feedLoading is already false when the
            // bind returns.
            feedLoaded()
        } else {
            if (isRequestAd) {
                LogUtil.d("feed_tag", "请求广告")
                (context as AdBaseActivity<*, *>).adStartFeed(
                        feedLayout,
                        object : FeedAdListener {
                            override fun onRenderSuccess(
                                view: View,
                                width: Float,
                                height: Float
                            ) {
                                super.onRenderSuccess(view, width, height)
                                // firstVisible and lastVisible hold the range last stored from
                                // onScrolled; with range 3..7 an ad for slot 5 is attached, one
                                // for slot 9 is only cached.
                                LogUtil.d("feed_tag", "id:$id,first:$firstVisible,last:$lastVisible")
                                // An id that does not parse counts as position 0.
                                val position = id.toIntOrNull() ?: 0
                                // only show it if the slot is still on screen
                                if (firstVisible <= position && position <= lastVisible) {
                                    feedLayout.removeAllViews()
                                    ViewVisibilityUtils.show(feedLayout)
                                    feedLayout.addView(view)
                                }
                                // The view is cached even when it is not attached, so the next
                                // bind of that slot takes the cache-hit path.
                                adMap[id] = view
                                feedLoaded()
                            }

                            // On either failure nothing is cached, so a later visible-range check
                            // finds the slot empty and sends payload 1 again.
                            override fun onRenderFail(view: View) {
                                super.onRenderFail(view)
                                feedLoaded()
                            }

                            override fun onAdLoadedFail() {
                                super.onAdLoadedFail()
                                feedLoaded()
                            }
                        },
                        null,
                        false)

            }
        }
    }

    /**
     * Written only from onScrolled, so before the first scroll both are 0 and only slot 0 passes
     * the on-screen test in onRenderSuccess.
     */
    private var firstVisible = 0
    private var lastVisible = 0

    private fun setVisibleRange(firstVisible: Int, lastVisible: Int) {
        this.firstVisible = firstVisible
        this.lastVisible = lastVisible
    }

    init {
        addItemType(2, R.layout.item_main_ad)
    }


    override fun convert(holder: BaseViewHolder, item: MultiItem) {
        if (2 == holder.itemViewType) {
            val feedLayout = holder.getView<FrameLayout>(R.id.viewAd)
            val position = holder.layoutPosition
            LogUtil.d("feed_tag", "position:$position")
            // Full binds also request an ad for the slot, bypassing the feedLoading check, and set
            // it so loadFeedsInRange sends no second request while this one is under way.
            feedLoading = true
            loadFeed(context, feedLayout, position.toString(),baseViewModel.adMap, true) {
                feedLoading = false
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiItem, payloads: List<Any>) {
        // Each payload is handled separately: every 1 runs loadFeed, and any other payload goes to
        // the superclass.
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                when (it) {
                    // payload 1 asks the ad slot to request its feed
                    1 -> {
                        val feedLayout = holder.getView<FrameLayout>(R.id.viewAd)
                        val position = holder.layoutPosition
                        LogUtil.d("feed_tag", "position:$position")
                        feedLoading = true
                        loadFeed(context, feedLayout, position.toString(),baseViewModel.adMap, true) {
                            feedLoading = false
                        }
                    }
                    else -> {
                        super.convert(holder, item, payloads)
                    }
                }
            }
        } else {
            super.convert(holder, item, payloads)
        }

    }

    /**
     * Only the first data change after observeRecyclerView schedules a delayed check.
     */
    private var needsVisibleRangeUpdate = true

    private var scrollIdle = false

    private fun reportCurrentVisibleRange() {
        loadVisibleFeeds()
    }

    /**
     * Call once after the adapter is attached to its RecyclerView; each call adds another listener
     * and observer.
     */
    fun observeRecyclerView() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportCurrentVisibleRange()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onScrolled calls that arrive while the last state was idle, not during a drag or
                // fling, trigger a check at once.
                if (scrollIdle) {
                    reportCurrentVisibleRange()
                }
                // Every scroll refreshes the range that onRenderSuccess tests against.
                recordVisibleRange()
            }
        })

        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (needsVisibleRangeUpdate) {
                    // The check runs 1000 ms later, posted to the RecyclerView, rather than inside
                    // the notification.
                    recyclerView.postDelayed({ reportCurrentVisibleRange() }, 1000)
                    needsVisibleRangeUpdate = false
                }
            }
        })
    }

    private fun recordVisibleRange() {
        recyclerView.layoutManager?.also {
            val visibleRange = computeVisibleRange(it)
            setVisibleRange(visibleRange.first, visibleRange.second)
        }
    }

    /**
     * Replaces the list and checks the visible ad slots straight away.
     */
    fun setItems(list: List<MultiItem>) {
        super.setList(list)
        loadVisibleFeeds()
    }


}
