/*
 * The ringing state is tied to whether a MediaPlayer exists. ring creates a looping player, stop
 * releases it and clears the field, and showState draws both images from that null check.
 */
package com.brivodor.everyday.ui.mine.activity

import android.media.MediaPlayer
import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.brivodor.everyday.databinding.ActivityRingBellBinding
import com.earthquakewarningfy.earlywarning.R

/** Alarm bell: iv_2 starts and stops a looping alarm sound, iv shows whether it rings. */
class RingBellActivity : AdBaseActivity<BaseViewModel<*>, ActivityRingBellBinding>() {
    private var player: MediaPlayer? = null

    override fun getLayoutId() = R.layout.activity_ring_bell

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "警报器"
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.secondImage.setOnClickListener { if (player == null) ring() else stop() }
        showState()
        adStartFeed(mDataBinding.frameLayout)
    }

    private fun ring() {
        // If create fails and returns null, player stays null, nothing plays and the images keep
        // showing silence.
        player = MediaPlayer.create(this, R.raw.tool_alarm)?.apply {
            isLooping = true
            start()
        }
        showState()
    }

    private fun stop() {
        player?.stop()
        // Released after stopping and then cleared, so the next tap builds a new player.
        player?.release()
        player = null
        showState()
    }

    private fun showState() {
        val ringing = player != null
        mDataBinding.firstImage.setImageResource(if (ringing) R.drawable.tool_bell_on else R.drawable.tool_bell_off)
        mDataBinding.secondImage.setImageResource(if (ringing) R.drawable.tool_switch_on else R.drawable.tool_switch_off)
    }

    override fun onDestroy() {
        // Called even when silent; with player null each ?. call is skipped and only the images
        // are redrawn.
        stop()
        super.onDestroy()
    }

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initDataObserver() {
    }
}
