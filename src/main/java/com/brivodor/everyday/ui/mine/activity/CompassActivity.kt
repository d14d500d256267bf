/*
 * Hosts CompassFragment below a toolbar that has a title and a back button.
 */
package com.brivodor.everyday.ui.mine.activity

import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.brivodor.everyday.databinding.ActivityCompassBinding
import com.brivodor.everyday.ui.mine.fragment.CompassFragment
import com.earthquakewarningfy.earlywarning.R

class CompassActivity : AdBaseActivity<BaseViewModel<*>, ActivityCompassBinding>() {
    override fun getLayoutId() = R.layout.activity_compass

    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "指南针"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        // Replace removes any fragment already in fl_content, and commit schedules the transaction
        // rather than running it at once.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, CompassFragment.newInstance()).commit()
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

}
