/*
 * Each test begins from freshDevice, with a tourist token and no login, and drives the login and
 * account screens under Robolectric against the test server. Outcomes are checked through toasts,
 * whether the activity finishes, and the saved login state in UserInfoManager. For deregistration,
 * the test also reads the server's private accounts map through serverField. sendCode captures the
 * SMS code the server prints, so no code is hardcoded.
 */
package com.brivodor.everyday.ui.mine

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.brivodor.everyday.*
import com.brivodor.everyday.ui.login.activity.SmsLoginActivity
import com.brivodor.everyday.ui.mine.activity.AccountManagerActivity
import com.brivodor.everyday.ui.web.WebViewActivity
import com.jallenia.base.config.ProjectConfig
import com.earthquakewarningfy.earlywarning.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.jallenia.base.net.Result
import unnamed.NetRepository
import unnamed.UserInfoManager

/**
 * The login screen's refusals, WeChat sign-in and agreement links, and the account screen's exit and
 * deregister, each against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun setUp() = freshDevice()

    private fun accountScreen() = Robolectric.buildActivity(AccountManagerActivity::class.java).setup().get()

    @Test
    fun wrongCodeShowsTheServersRefusal() {
        val login = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        val code = login.sendCode("13800000002")
        // Picks a six-digit code that always differs from the one sent: 000001 if the real code is
        // 000000, and otherwise 000000.
        login.type(R.id.et_code, if (code == "000000") "000001" else "000000")
        login.tap(R.id.btLogin)
        waitUntil("refusal") { toast() == "验证码错误" }
        // A refused code keeps the login screen open and saves no user login.
        assertFalse(login.isFinishing)
        assertFalse(UserInfoManager.isLoggedIn())
    }

    @Test
    fun wechatIconLogsInWithAWechatAccount() {
        val login = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        login.tap(R.id.iv_wechat)
        // Finishing the login screen marks success; the centre info then confirms that the account
        // is WeChat-bound.
        waitUntil("wechat login") { login.isFinishing }
        assertEquals("登录成功", toast())
        assertTrue(UserInfoManager.isLoggedIn())
        val me = runBlocking { NetRepository().doCenterInfo(hashMapOf()) } as Result.Success
        assertEquals(true, me.data.isBindWechat)
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val login = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        val text = login.requireViewById<TextView>(R.id.tvAgreement)
        // Clicks each ClickableSpan in the agreement text in order and collects the url extra that
        // each one starts WebViewActivity with; the order must be the service link, then the
        // privacy link.
        val opened = (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).map {
            it.onClick(text)
            val intent = shadowOf(login).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            intent.getStringExtra("url")
        }
        assertEquals(listOf(ProjectConfig.config.serviceLink(), ProjectConfig.config.privacyLink()), opened)
    }

    @Test
    fun loggedOutScreenHidesExitAndDeregister() {
        // With only a tourist token, the exit and deregister rows are GONE.
        val screen = accountScreen()
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.rl_exit).visibility)
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.rl_logout).visibility)
    }

    @Test
    fun exitLogsOutToATouristToken() {
        logIn("13800000004")
        val userToken = UserInfoManager.getToken()
        val screen = accountScreen()
        screen.tap(R.id.rl_exit)
        // Tapping exit only asks; the user stays logged in until the dialog is confirmed.
        assertTrue(UserInfoManager.isLoggedIn())
        confirmDialog()
        waitUntil("logout") { screen.isFinishing }
        assertFalse(UserInfoManager.isLoggedIn())
        // Logout leaves a new non-empty token while isLoggedIn is false, i.e. a tourist token
        // rather than none.
        assertNotEquals(userToken, UserInfoManager.getToken())
        assertTrue(UserInfoManager.getToken().isNotEmpty())
    }

    @Test
    fun deregisterRemovesTheAccountAndLogsOut() {
        logIn("13800000005")
        val me = runBlocking { NetRepository().doCenterInfo(hashMapOf()) } as Result.Success
        // The map reference is read once; the check after deregistering expects the server to
        // remove the entry from this same map.
        val accounts = serverField<Map<Int, Any>>("accounts")
        assertTrue(accounts.containsKey(me.data.userId))
        val screen = accountScreen()
        screen.tap(R.id.rl_logout)
        confirmDialog()
        waitUntil("deregister") { screen.isFinishing }
        assertEquals("注销成功", toast())
        assertFalse(accounts.containsKey(me.data.userId))
        assertFalse(UserInfoManager.isLoggedIn())
    }
}
