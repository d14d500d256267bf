/*
 * Builds the mine tab. initView wires each row to an activity or web page and spaces the top below
 * the status bar, while lazyLoadData puts a feed ad into the ad container when the lazy-load hook
 * fires. The user row branches on login state, and the header forwards its click to that row so
 * both share one path. Page addresses come from ProjectConfig.config, and the record number comes
 * from ProjectJsonConfig.
 */
package com.brivodor.everyday.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import com.brivodor.everyday.databinding.FragmentMineBinding
import com.brivodor.everyday.ui.login.activity.SmsLoginActivity
import com.brivodor.everyday.ui.mine.activity.AboutActivity
import com.brivodor.everyday.ui.mine.activity.AccountManagerActivity
import com.brivodor.everyday.ui.mine.activity.FeedbackActivity
import com.brivodor.everyday.ui.mine.viewmodel.MineFragmentViewModel
import com.brivodor.everyday.ui.web.WebViewActivity
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.earthquakewarningfy.earlywarning.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.CommonActions
import unnamed.LoginPrompt
import unnamed.UserInfoManager

class MineFragment : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        // The text is the label prefix followed by the configured record number.
        mDataBinding.tvRecordNumber.text = "备案号：" + ProjectJsonConfig.appIcpRecordNumber
        // One tap copies the number to the clipboard, shows a toast, and then opens the filing
        // link in WebViewActivity under the "url" extra.
        mDataBinding.tvRecordNumber.setOnClickListener {
            ClipboardUtils.copyText(ProjectJsonConfig.appIcpRecordNumber)
            ToastUtil.showShort("复制成功")
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", ProjectConfig.config.filingLink())
            startActivity(intent)
        }
        // topBarView serves as the status bar placeholder, so the content starts below the status
        // bar.
        ImmersionBar.with(this)
            .statusBarView(mDataBinding.topBarView)
            .init()

        mDataBinding.layoutUser.setOnClickListener {
            // A logged-out user sees LoginPrompt, and the SMS login screen opens only from the
            // lambda passed to it. A logged-in user goes straight to account management.
            if (!UserInfoManager.isLoggedIn()) {
                LoginPrompt.show(requireContext()) {
                    startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
                }
            } else {
                startActivity(Intent(requireContext(), AccountManagerActivity::class.java))
            }
        }

        mDataBinding.headerView.setOnClickListener {
            // performClick runs layoutUser's listener, which keeps the login check in one place.
            mDataBinding.layoutUser.performClick()
        }
        mDataBinding.itemFeedback.setOnClickListener {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }
        mDataBinding.itemCommonAction.setOnClickListener {
            CommonActions.launch(requireActivity())
        }

        mDataBinding.itemAbout.setOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }

        // Each of the four policy rows opens its own ProjectConfig link through
        // WebViewActivity.open, unlike the record-number row, which builds its intent by hand.
        mDataBinding.itemService.setOnClickListener {
            WebViewActivity.open(requireActivity(), ProjectConfig.config.serviceLink())
        }

        mDataBinding.itemPrivacy.setOnClickListener {
            WebViewActivity.open(requireActivity(), ProjectConfig.config.privacyLink())
        }

        mDataBinding.itemPersonalInfo.setOnClickListener {
            WebViewActivity.open(requireActivity(), ProjectConfig.config.personalInfoLink())
        }

        mDataBinding.itemSdk.setOnClickListener {
            WebViewActivity.open(requireActivity(), ProjectConfig.config.sdkLink())
        }

    }

    override fun lazyLoadData() {
        // The ad is requested here rather than in initView, so it loads only when the lazy-load
        // hook fires.
        adStartFeed(mDataBinding.adContainer)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {

    }


}
