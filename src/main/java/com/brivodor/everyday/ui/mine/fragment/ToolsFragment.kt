/*
 * Shows a tools menu in which each entry opens one screen. Five entries open the SOS, emergency
 * contact, ring bell, compass and light screens directly. The place entry first plays a rewarded
 * video through the host activity and then needs location permission. The host activity is cast to
 * AdBaseActivity for both the rewarded video and the feed ad, so any other host throws. The ad
 * marker view is hidden when the project config turns the ad icon off.
 */
package com.brivodor.everyday.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import com.brivodor.everyday.databinding.FragmentToolsBinding
import com.brivodor.everyday.ui.mine.activity.CompassActivity
import com.brivodor.everyday.ui.mine.activity.EmergencyContactActivity
import com.brivodor.everyday.ui.mine.activity.LightActivity
import com.brivodor.everyday.ui.mine.activity.PlaceActivity
import com.brivodor.everyday.ui.mine.activity.RingBellActivity
import com.brivodor.everyday.ui.mine.activity.SOSActivity
import com.brivodor.everyday.ui.mine.viewmodel.MineFragmentViewModel
import com.earthquakewarningfy.earlywarning.R
import com.gyf.immersionbar.ktx.immersionBar

import unnamed.PermissionUtil
import unnamed.ViewVisibilityUtils

class ToolsFragment : BaseLazyFragment<MineFragmentViewModel, FragmentToolsBinding>() {

    /**
     * The feed ad is loaded into flAd on the first lazy load.
     */
    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }

    /**
     * PlaceActivity opens only from the rewarded-video callback. With location permission it opens
     * at once; otherwise permission is requested first, and a denial shows a toast instead. Only
     * the first value passed to the permission callback is read.
     */
    private fun onRewardVideoClick(it: View) {
        (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(callback = {
            // 观看完广告后：有定位权限直接进入，否则先申请权限
            if (PermissionUtil.hasLocationPermission()) {
                startActivity(Intent(requireContext(), PlaceActivity::class.java))
            } else PermissionUtil.requestLocationPermission(requireActivity()) { success, _, _ ->
                if (success) {
                    startActivity(Intent(requireContext(), PlaceActivity::class.java))
                } else {
                    ToastUtil.showShort("此功能需要定位权限")
                }
            }
        })
    }

    private fun onSosClick(it: View) {
        startActivity(Intent(requireContext(), SOSActivity::class.java))
    }

    private fun onEmergencyContactClick(it: View) {
        startActivity(Intent(requireContext(), EmergencyContactActivity::class.java))
    }

    private fun onRingBellClick(it: View) {
        startActivity(Intent(requireContext(), RingBellActivity::class.java))
    }

    private fun onCompassClick(it: View) {
        startActivity(Intent(requireContext(), CompassActivity::class.java))
    }

    private fun onLightClick(it: View) {
        startActivity(Intent(requireContext(), LightActivity::class.java))
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bind = mDataBinding

        // 隐藏广告标记
        if (!ProjectConfig.config.isShowAdIcon) {
            // The marker is hidden only when the config flag is off; otherwise it stays as the
            // layout sets it.
            ViewVisibilityUtils.hide(bind.ad)
        }

        // 设置沉浸式状态栏
        immersionBar {
            statusBarView(bind.vStatusBar)
        }

        // 处理广告视频按钮点击
        bind.llf1.setOnClickListener {
            onRewardVideoClick(it)
        }

        // 处理各工具入口点击事件
        bind.llf3.setOnClickListener {
            onSosClick(it)
        }

        bind.llf4.setOnClickListener {
            onEmergencyContactClick(it)
        }

        bind.llf5.setOnClickListener {
            onRingBellClick(it)
        }

        bind.llf6.setOnClickListener {
            onCompassClick(it)
        }

        // llf1 is the rewarded place entry and llf2 the light entry; llf3 to llf6 follow in the
        // order wired above.
        bind.llf2.setOnClickListener {
            onLightClick(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tools
    }

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
    }
}
