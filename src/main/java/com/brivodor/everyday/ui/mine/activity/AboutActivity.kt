/*
 * Fills the About screen once in initView from fixed text, AppInfo and MapInfoStore. It observes
 * no LiveData.
 */
package com.brivodor.everyday.ui.mine.activity

import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.AppInfo
import com.brivodor.everyday.databinding.ActivityAboutBinding
import unnamed.MapInfoStore
import com.earthquakewarningfy.earlywarning.R

class AboutActivity : AdBaseActivity<BaseViewModel<*>, ActivityAboutBinding>() {
    override fun getLayoutId() = R.layout.activity_about
    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "关于我们"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        // A versionName of 1.2.0 is shown as V1.2.0.
        mDataBinding.tvVersion.text = "V${AppInfo.versionName}"
        mDataBinding.tvChannel.text = AppInfo.channel
        mDataBinding.tvAppName.text = "地震实时预警"
        
        // 更新审图号
        mDataBinding.tvAuditNumber.text = "审图号：${MapInfoStore.getAuditNumber()}"
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
    /**
     * Left empty because every value is read once in initView.
     */
    override fun initDataObserver() {
    }

}
