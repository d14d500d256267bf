/*
 * Collects feedback text and a contact, hands both to FeedbackViewModel on commit, and closes once
 * the view model reports a result.
 */
package com.brivodor.everyday.ui.mine.activity

import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.brivodor.everyday.databinding.ActivityFeedbackBinding
import com.brivodor.everyday.ui.mine.viewmodel.FeedbackViewModel
import com.earthquakewarningfy.earlywarning.R

class FeedbackActivity : AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {
    override fun getLayoutId() = R.layout.activity_feedback

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "意见反馈"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.btCommit.setOnClickListener {
            // Both fields are trimmed before sending; empty input is passed on as it is, with no
            // check here.
            mViewModel.doCommitContent(
                mDataBinding.etContent.text.toString().trim(),
                mDataBinding.etContact.text.toString().trim()
            )
        }
    }

    override fun initDataObserver() {
        // Any value posted to commitResult counts as success, and the value itself is not read.
        mViewModel.commitResult.observe(this) {
            ToastUtil.showShort("提交成功")
            finish()
        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
