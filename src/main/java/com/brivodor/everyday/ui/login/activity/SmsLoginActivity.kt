/*
 * Lets the user sign in with a mobile number and SMS code or through WeChat, passing each input to
 * SmsLoginActivityViewModel. Tapping the send text asks the view model for a code. When smsSent
 * fires, the text is disabled and a 60-second countdown shows the seconds left, then re-enables
 * it. A loginSuccess event closes the screen, and the timer is cancelled on destroy.
 */
package com.brivodor.everyday.ui.login.activity

import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import com.brivodor.everyday.databinding.ActivitySmsLoginBinding
import com.brivodor.everyday.ui.login.viewmodel.SmsLoginActivityViewModel
import com.brivodor.everyday.ui.web.WebViewActivity
import com.earthquakewarningfy.earlywarning.R
import wechat.WechatSignIn

/**
 * Login by mobile number and SMS code, or by WeChat; the server's answer to a wrong code is shown
 * as a toast.
 */
class SmsLoginActivity : AdBaseActivity<SmsLoginActivityViewModel, ActivitySmsLoginBinding>() {

    private val countDown = object : CountDownTimer(60_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounding up keeps the label from showing 0s before onFinish. For example, 59,001 ms
            // left gives (59001 + 999) / 1000 = 60, and 1 ms left gives 1.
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
        // The send text is not disabled here, only once smsSent fires, so repeated taps before
        // that each call sendMsg.
        mDataBinding.sendSmsText.setOnClickListener {
            mViewModel.sendMsg(mDataBinding.phoneInput.text.toString().trim())
        }
        mDataBinding.loginButton.setOnClickListener {
            mViewModel.login(
                mDataBinding.phoneInput.text.toString().trim(),
                mDataBinding.codeInput.text.toString().trim()
            )
        }
        mDataBinding.wechatIcon.setOnClickListener {
            WechatSignIn.authorize(ProjectConfig.config.getWXId()) { mViewModel.loginByWechat(it) }
        }
        // Each link is its own span covering only its own text. LinkMovementMethod, set below, is
        // needed for those spans to receive taps.
        mDataBinding.agreementText.text = SpannableStringBuilder("登录即表示同意")
            .append(link("《用户协议》", ProjectConfig.config.serviceLink()))
            .append("和")
            .append(link("《隐私政策》", ProjectConfig.config.privacyLink()))
        mDataBinding.agreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun link(text: String, url: String) = SpannableString(text).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = WebViewActivity.start(this@SmsLoginActivity, url)
        }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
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

    /**
     * Cancelling stops any pending ticks from writing to the binding of a destroyed activity.
     */
    override fun onDestroy() {
        countDown.cancel()
        super.onDestroy()
    }
}
