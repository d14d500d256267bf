/*
 * Keeps the torch state in isOn and changes it only through Torch.set. After each change, the lamp
 * and switch images are redrawn from that one flag.
 */
package com.brivodor.everyday.ui.mine.activity

import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.brivodor.everyday.databinding.ActivityLightBinding
import com.earthquakewarningfy.earlywarning.R

/** Flashlight: iv_2 switches the torch; iv shows the lamp, iv_1 its light while on. */
class LightActivity : AdBaseActivity<BaseViewModel<*>, ActivityLightBinding>() {
    /**
     * Holds the state of the last switch that Torch.set accepted, starting off.
     */
    private var isOn = false

    override fun getLayoutId() = R.layout.activity_light

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "手电筒"
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.iv2.setOnClickListener { switchLight(!isOn) }
        showState()
        adStartFeed(mDataBinding.flAd)
    }

    private fun switchLight(on: Boolean) {
        // On a refused switch the flag and images stay as they were, so a device without a usable
        // flash stays shown as off.
        if (!Torch.set(this, on)) {
            ToastUtil.showShort("该设备没有可用的闪光灯")
            return
        }
        isOn = on
        showState()
    }

    private fun showState() {
        // INVISIBLE rather than GONE keeps the light's space in the layout.
        mDataBinding.iv1.visibility = if (isOn) View.VISIBLE else View.INVISIBLE
        mDataBinding.iv.setImageResource(if (isOn) R.drawable.tool_light_on else R.drawable.tool_light_off)
        mDataBinding.iv2.setImageResource(if (isOn) R.drawable.tool_switch_on else R.drawable.tool_switch_off)
    }

    override fun onDestroy() {
        // Only a lit torch is switched off when the screen goes away.
        if (isOn) Torch.set(this, false)
        super.onDestroy()
    }

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initDataObserver() {
    }
}
