package com.brivodor.everyday.ui.login.activity

import android.os.CountDownTimer
import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.brivodor.everyday.databinding.ActivitySmsLoginBinding
import com.brivodor.everyday.ui.login.viewmodel.SmsLoginActivityViewModel
import com.earthquakewarningfy.earlywarning.R

/**
 * Login by mobile number and SMS code; the server's answer to a wrong code is shown as a toast.
 */
class SmsLoginActivity : AdBaseActivity<SmsLoginActivityViewModel, ActivitySmsLoginBinding>() {

    private val countDown = object : CountDownTimer(60_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            mDataBinding.sendSmsText.text = "${(millisUntilFinished + 999) / 1000}s"
        }

        override fun onFinish() {
            mDataBinding.sendSmsText.text = "获取验证码"
            mDataBinding.sendSmsText.isEnabled = true
        }
    }

    override fun getLayoutId() = R.layout.activity_sms_login

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "手机号登录"
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.sendSmsText.setOnClickListener {
            mViewModel.sendMsg(mDataBinding.phoneInput.text.toString().trim())
        }
        mDataBinding.loginButton.setOnClickListener {
            mViewModel.login(
                mDataBinding.phoneInput.text.toString().trim(),
                mDataBinding.codeInput.text.toString().trim()
            )
        }
    }

    override fun initDataObserver() {
        mViewModel.smsSent.observe(this) {
            ToastUtil.showShort("验证码已发送")
            mDataBinding.sendSmsText.isEnabled = false
            countDown.start()
        }
        mViewModel.loginSuccess.observe(this) {
            ToastUtil.showShort("登录成功")
            finish()
        }
    }

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun onDestroy() {
        countDown.cancel()
        super.onDestroy()
    }
}
