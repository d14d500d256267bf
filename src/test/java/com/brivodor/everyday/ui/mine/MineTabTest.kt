/*
 * Drives the fourth tab of MainActivity, which holds MineFragment, under Robolectric and checks
 * where each row leads: the login prompt, account management, feedback, about, the link pages, app
 * settings and the record-number row. Before each test, openMineTab calls agreeMapPrivacy and
 * freshDevice, builds MainActivity, selects tab index 3 and idles. It then keeps that fragment's
 * root view in mine. Each test taps a row and takes the activity it started through the shared
 * opened helper. It then checks that activity's views, the toast, the clipboard or the fields the
 * test server stored.
 */
package com.brivodor.everyday.ui.mine

import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.brivodor.everyday.*
import com.brivodor.everyday.ui.login.activity.SmsLoginActivity
import com.brivodor.everyday.ui.main.MainActivity
import com.brivodor.everyday.ui.mine.activity.AboutActivity
import com.brivodor.everyday.ui.mine.activity.AccountManagerActivity
import com.brivodor.everyday.ui.mine.activity.FeedbackActivity
import com.brivodor.everyday.ui.mine.fragment.MineFragment
import com.brivodor.everyday.ui.web.WebViewActivity
import com.earthquakewarningfy.earlywarning.R
import com.google.android.material.tabs.TabLayout
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.config.ProjectConfig
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MapInfoStore
import unnamed.UserInfoManager

/** The mine tab as the main screen shows it: each row and where it leads. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    private lateinit var main: MainActivity
    /**
     * Root view of the single attached MineFragment, found after the tab switch; every row tap in
     * the tests goes through it.
     */
    private lateinit var mine: View

    @Before
    fun openMineTab() {
        agreeMapPrivacy()
        freshDevice()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 3 is the fourth tab; the idle that follows lets the fragment attach before the
        // lookup below.
        main.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.select()
        idle()
        // single() fails setup if no MineFragment is attached or if more than one is, so a
        // duplicate page shows up here rather than in a test.
        mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
    }

    /**
     * requireViewById throws if the id is not under root, so a missing view fails the test instead
     * of reading empty text.
     */
    private fun text(root: View, id: Int) = root.requireViewById<TextView>(id).text.toString()

    @Test
    fun userRowPromptsThenPrintedCodeLogsIn() {
        // While logged out, the top row is expected to ask first; SmsLoginActivity is only looked
        // for after confirmDialog.
        mine.tap(R.id.ll_top)
        confirmDialog()
        main.opened(SmsLoginActivity::class.java).logIn("13800000001")
        // The success toast must appear, and the login state must then be held by UserInfoManager.
        assertEquals("登录成功", toast())
        assertTrue(UserInfoManager.isLoggedIn())
    }

    @Test
    fun loggedInHeaderOpensAccountManagement() {
        // Logs in first so the header taps lead to account management instead of the login prompt.
        logIn("13800000003")
        mine.tap(R.id.iv_avatar)
        main.opened(AccountManagerActivity::class.java)
    }

    @Test
    fun feedbackReachesTheServer() {
        mine.tap(R.id.tv_mine_feedback)
        val feedback = main.opened(FeedbackActivity::class.java)
        feedback.type(R.id.et_content, "地图打不开")
        feedback.type(R.id.et_contact, "13900000000")
        feedback.tap(R.id.btCommit)
        // The feedback screen finishing is the sign the submit completed; the toast and the server
        // record are only checked after it.
        waitUntil("feedback sent") { feedback.isFinishing }
        assertEquals("提交成功", toast())
        // The server keeps submissions as a list of maps under "feedback"; last() is this test's
        // entry, whose content and contact must equal what was typed.
        val kept = serverField<List<Map<String, Any?>>>("feedback").last()
        assertEquals(listOf("地图打不开", "13900000000"), listOf(kept["content"], kept["contact"]))
    }

    @Test
    fun aboutShowsVersionChannelAndTheHomeMapsApprovalNumber() {
        // Guards the last check: with an empty audit number, the expected text would be the prefix
        // alone and prove little.
        assertTrue(MapInfoStore.getAuditNumber().isNotEmpty())
        mine.tap(R.id.tvMineAbout)
        val about = main.opened(AboutActivity::class.java)
        assertEquals("V1.0.0", text(about.window.decorView, R.id.tv_version))
        assertEquals("official", text(about.window.decorView, R.id.tv_channel))
        // The audit row shows a fixed prefix followed by exactly the number MapInfoStore returns.
        assertEquals("审图号：" + MapInfoStore.getAuditNumber(), text(about.window.decorView, R.id.tv_audit_number))
    }

    @Test
    fun linkRowsOpenTheirPagesAndPermissionRowTheSettings() {
        val config = ProjectConfig.config
        // Each link row is paired with the ProjectConfig URL its WebViewActivity must load.
        val rows = mapOf(R.id.tvMineService to config.serviceLink(), R.id.tv_mine_policy to config.privacyLink(),
            R.id.tv_mine_personal_info to config.personalInfoLink(), R.id.tv_mine_sdk_list to config.sdkLink())
        for ((row, link) in rows) {
            mine.tap(row)
            val page = main.opened(WebViewActivity::class.java)
            // The WebView must be the only WebView among ll_root's direct children, or single()
            // fails.
            val web = page.requireViewById<LinearLayout>(R.id.ll_root).children.filterIsInstance<WebView>().single()
            assertEquals(link, shadowOf(web).lastLoadedUrl)
        }
        // tv_mine_agreement is expected to open this app's details page in system settings, not a
        // web page.
        mine.tap(R.id.tv_mine_agreement)
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // For this settings action the data is a package: URI, whose scheme-specific part is the
        // package name, tying the page to this app.
        assertEquals(main.packageName, settings.data!!.schemeSpecificPart)
    }

    @Test
    fun recordNumberGoesToClipboardWithToastAndFilingPage() {
        // The row shows a fixed prefix before the record number; the clipboard below must get the
        // number without it.
        assertEquals("备案号：" + ProjectJsonConfig.appIcpRecordNumber, text(mine, R.id.tv_filling_number))
        mine.tap(R.id.tv_filling_number)
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(ProjectJsonConfig.appIcpRecordNumber, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", toast())
        // The same single tap both copies and starts WebViewActivity with the filing link in its
        // "url" extra.
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(ProjectConfig.config.filingLink(), page.getStringExtra("url"))
    }
}
