/*
 * Plays a fixed on/off schedule on the torch through a Runnable that reposts itself on mHandler.
 * Each run applies one step, advances the index and waits for that step's length. isRunning and
 * step are shared by start, stop and the Runnable; start resets them and posts the first run, and
 * stop removes pending runs.
 */
package com.brivodor.everyday.ui.mine.activity

import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.brivodor.everyday.databinding.ActivitySosBinding
import com.earthquakewarningfy.earlywarning.R

/** Flashes SOS with the torch until stopped: iv_2 starts and stops, iv shows the light. */
class SOSActivity : AdBaseActivity<BaseViewModel<*>, ActivitySosBinding>() {
    /**
     * Built once: 18 steps, six per letter.
     */
    private val pattern = sosPattern()
    private var step = 0
    private var isRunning = false

    private val flash = object : Runnable {
        override fun run() {
            val (on, duration) = pattern[step]
            Torch.set(this@SOSActivity, on)
            mDataBinding.firstImage.setImageResource(if (on) R.drawable.tool_light_on else R.drawable.tool_light_off)
            // Wraps at pattern.size, so the 19th run starts the round again.
            step = (step + 1) % pattern.size
            mHandler.postDelayed(this, duration)
        }
    }

    override fun getLayoutId() = R.layout.activity_sos

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "SOS求救"
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.secondImage.setOnClickListener { if (isRunning) stop() else start() }
        mDataBinding.firstImage.setImageResource(R.drawable.tool_light_off)
        mDataBinding.secondImage.setImageResource(R.drawable.tool_switch_off)
        adStartFeed(mDataBinding.frameLayout)
    }

    private fun start() {
        // Switching the torch off first tests for a flash without lighting it.
        if (!Torch.set(this, false)) {
            ToastUtil.showShort("该设备没有可用的闪光灯")
            return
        }
        isRunning = true
        step = 0
        mDataBinding.secondImage.setImageResource(R.drawable.tool_switch_on)
        mHandler.post(flash)
    }

    private fun stop() {
        isRunning = false
        // Cancels the queued step before the torch goes off, so no later run relights it.
        mHandler.removeCallbacks(flash)
        Torch.set(this, false)
        mDataBinding.firstImage.setImageResource(R.drawable.tool_light_off)
        mDataBinding.secondImage.setImageResource(R.drawable.tool_switch_off)
    }

    override fun onDestroy() {
        if (isRunning) stop()
        super.onDestroy()
    }

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initDataObserver() {
    }

    companion object {
        /** Length of a dot in ms; a dash and the gap between letters are 3, the gap after SOS 7. */
        const val UNIT_MS = 200L

        /** One round of SOS (··· ——— ···) as torch steps: on or off, and for how many ms. */
        fun sosPattern(): List<Pair<Boolean, Long>> {
            val steps = ArrayList<Pair<Boolean, Long>>()
            val letters = listOf("...", "---", "...")
            letters.forEachIndexed { index, letter ->
                letter.forEachIndexed { i, symbol ->
                    steps.add(true to (if (symbol == '.') 1 else 3) * UNIT_MS)
                    // One-unit gaps sit only between the symbols of a letter, not after the last
                    // one.
                    if (i < letter.length - 1) steps.add(false to UNIT_MS)
                }
                // Trace for S: on 200, off 200, on 200, off 200, on 200, then off 600. O uses 600
                // ms flashes, and the final S ends with off 1400, giving a 6800 ms round.
                steps.add(false to (if (index < letters.size - 1) 3 else 7) * UNIT_MS)
            }
            return steps
        }
    }
}
