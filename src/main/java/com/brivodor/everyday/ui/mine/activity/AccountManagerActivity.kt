/*
 * Account and security screen. The exit and unregister rows appear only for a logged-in user. Each
 * row asks for confirmation in a dialog before calling the view model. The screen closes when
 * either result LiveData emits.
 */
package com.brivodor.everyday.ui.mine.activity

import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.brivodor.everyday.databinding.ActivityAccountManagerBinding
import com.brivodor.everyday.ui.mine.viewmodel.PersonActivityViewModel
import unnamed.UserInfoManager
import unnamed.DialogHelper
import com.brivodor.everyday.util.ViewVisibilityUtils
import com.earthquakewarningfy.earlywarning.R
import com.gyf.immersionbar.ImmersionBar

class AccountManagerActivity : AdBaseActivity<PersonActivityViewModel, ActivityAccountManagerBinding>() {
    override fun getLayoutId() = R.layout.activity_account_manager

    override fun initDataObserver() {
        // The emitted value is ignored; any emission closes the screen.
        mViewModel.unregisterLiveData.observe(this) {
            onBackPressed()
        }
        
        mViewModel.logoutResultLiveData.observe(this) {
            onBackPressed()
        }
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "账号与安全"
            
        // 设置状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
            
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        
        // 根据登录状态显示/隐藏功能
        if (UserInfoManager.isLoggedIn()) {
            // 已登录：显示退出和注销功能
            ViewVisibilityUtils.show(mDataBinding.rlExit)
            ViewVisibilityUtils.show(mDataBinding.rlLogout)
        } else {
            // 未登录：隐藏退出和注销功能
            ViewVisibilityUtils.hide(mDataBinding.rlExit)
            ViewVisibilityUtils.hide(mDataBinding.rlLogout)
        }

        
        // 设置点击事件
        mDataBinding.rlExit.setOnClickListener { v ->
            DialogHelper.showExitDialog(this, "确定退出") {
                // Runs only from the dialog's confirm callback, not on the click itself.
                mViewModel.logout()
            }
        }
        mDataBinding.rlLogout.setOnClickListener { v ->
            DialogHelper.showLogoutDialog(this, "确定注销") {
                // Same pattern as exit: nothing is sent unless the dialog is confirmed.
                mViewModel.unregister()
            }
        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
