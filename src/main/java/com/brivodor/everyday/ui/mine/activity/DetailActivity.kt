/*
 * Fills a detail page with the fields of one quake record read from the intent.
 */
package com.brivodor.everyday.ui.mine.activity

import android.view.View
import com.brivodor.everyday.databinding.ActivityDetailBinding
import com.brivodor.everyday.repository.bean.Data
import com.earthquakewarningfy.earlywarning.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel

/** One quake of the home list, passed as the extra "bean". */
class DetailActivity : AdBaseActivity<BaseViewModel<*>, ActivityDetailBinding>() {
    override fun getLayoutId() = R.layout.activity_detail

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "地震详情"
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }
        // Without the extra, the method returns right after setting up the title bar, so the
        // detail fields keep their layout text.
        val data = intent.getParcelableExtra<Data>("bean") ?: return
        mDataBinding.tvTime.text = data.addtime
        mDataBinding.tvPlace.text = data.weizhi
        mDataBinding.tvMagnitude.text = data.leve
        mDataBinding.tvDepth.text = data.shendu
        mDataBinding.tvLongitude.text = data.jingdu
        mDataBinding.tvLatitude.text = data.weidu
        // distance is the only field with a fallback; when it is null, the no-permission text is
        // shown instead.
        mDataBinding.tvDistance.text = data.distance ?: "暂无权限"
    }

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initDataObserver() {
    }
}
