/*
 * Follows the app under Robolectric from a cold start of SplashActivity to MainActivity. It covers
 * the first-launch privacy dialog, its two links, agreeing and declining, the loading dialog held
 * while the network is off, and the skipped dialog on later launches. It also checks the four main
 * tabs and a hot start through FrontActivity. The has_show_agreement flag in MMKV decides whether
 * the dialog shows, so tests that skip it save true before coldStart. Progress is read from the
 * splash's next started intent. Because Robolectric never launches started activities itself,
 * toMain builds MainActivity from that intent and then tears the splash down.
 */
package com.brivodor.everyday.ui.splash

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brivodor.everyday.agreeMapPrivacy
import com.brivodor.everyday.idle
import com.brivodor.everyday.TestServer
import com.brivodor.everyday.ui.home.fragment.HomeFragment
import com.brivodor.everyday.ui.main.MainActivity
import com.brivodor.everyday.ui.mine.fragment.MineFragment
import com.brivodor.everyday.ui.mine.fragment.TipsFragment
import com.brivodor.everyday.ui.mine.fragment.ToolsFragment
import com.brivodor.everyday.ui.web.WebViewActivity
import com.earthquakewarningfy.earlywarning.R
import com.google.android.material.tabs.TabLayout
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.MMKVUtil
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {

    /**
     * A getter rather than a stored value, so it always reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Read only for its side effect: the shared test server object exists before any activity
        // makes a request.
        TestServer.server
    }

    /**
     * setup() takes the splash through create, start and resume, so the dialog or the loading
     * state is already up on return.
     */
    private fun coldStart(): ActivityController<SplashActivity> = Robolectric.buildActivity(SplashActivity::class.java).setup()

    /**
     * The latest dialog shown; the test fails at once if it is not currently showing.
     */
    private fun privacyDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    /**
     * nextStartedActivity removes the intent it returns, so a second call gives the next one or
     * null.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    /**
     * A null active network makes the app see no connection; true installs a connected Wi-Fi
     * network.
     */
    private fun network(on: Boolean) = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .setActiveNetworkInfo(if (on) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)

    /** Goes on to MainActivity as the splash does, the splash stopping behind it. */
    private fun toMain(splash: ActivityController<SplashActivity>): ActivityController<MainActivity> {
        // After idle(500), the splash must already have started MainActivity and be finishing.
        idle(500)
        val intent = started(splash.get())
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(splash.get().isFinishing)
        // MainActivity is built from the splash's own intent, so any extras the splash set reach
        // it.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // The splash is stopped only after main is set up, the order the system uses when one
        // activity covers another.
        splash.pause().stop().destroy()
        return main
    }

    @Test
    fun firstLaunchAgreeSavesAndReachesMain() {
        val splash = coldStart()
        val dialog = privacyDialog()
        val lines = dialog.requireViewById<android.view.ViewGroup>(R.id.content_layout)
        // The dialog must list exactly four lines, and the fourth must begin with the expected
        // text.
        assertEquals(4, lines.childCount)
        assertTrue((lines.getChildAt(3) as TextView).text.startsWith("4、应用安装列表权限"))
        // Nothing may start before the user agrees.
        assertNull(started(splash.get()))
        dialog.requireViewById<TextView>(R.id.agree_text).performClick()
        assertFalse(dialog.isShowing)
        // Agreeing must both save the flag and initialise ads before moving on.
        assertTrue(MMKVUtil.get("has_show_agreement", false))
        assertTrue(ProjectConfig.config.adIsInitialized())
        toMain(splash)
    }

    @Test
    fun privacyLinksOpenTheirPages() {
        val splash = coldStart()
        val text = privacyDialog().requireViewById<TextView>(R.id.tv_privacy_agreement)
        // Exactly two clickable spans; in span order they must be the service link and then the
        // privacy link, which zip pairs up.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        for ((span, url) in spans.zip(listOf(ProjectConfig.config.serviceLink(), ProjectConfig.config.privacyLink()))) {
            // Calls the span directly, as a tap on that part of the text would.
            span.onClick(text)
            val intent = started(splash.get())
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            assertEquals(url, intent.getStringExtra("url"))
        }
    }

    @Test
    fun declineFinishesTheApp() {
        val splash = coldStart()
        val dialog = privacyDialog()
        dialog.requireViewById<TextView>(R.id.cancel_text).performClick()
        idle()
        assertTrue(splash.get().isFinishing)
        // The default of false also covers the flag never having been written.
        assertFalse(MMKVUtil.get("has_show_agreement", false))
        assertNull(started(splash.get()))
    }

    @Test
    fun networkOffHoldsAtLoadingUntilBack() {
        MMKVUtil.save("has_show_agreement", true)
        network(false)
        val splash = coldStart()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        // Both real time and the looper are moved on, yet the loading dialog must stay up with
        // nothing started.
        Thread.sleep(600)
        idle(1000)
        assertTrue(loading.isShowing)
        assertNull(started(splash.get()))
        network(true)
        // Polls for up to 5 s of real time, sleeping 50 ms and idling 100 ms per round.
        // peekNextStartedActivity leaves the intent in place for toMain to consume.
        val end = System.currentTimeMillis() + 5000
        while (shadowOf(splash.get()).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle(100)
        }
        assertFalse(loading.isShowing)
        toMain(splash)
    }

    @Test
    fun secondLaunchSkipsTheDialog() {
        MMKVUtil.save("has_show_agreement", true)
        val splash = coldStart()
        // With the flag saved and the default connected network, no dialog at all may appear.
        assertNull(ShadowDialog.getLatestDialog())
        toMain(splash)
    }

    @Test
    fun mainTabsOpenTheirPages() {
        agreeMapPrivacy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.requireViewById<TabLayout>(R.id.tab_layout)
        val pages = listOf(HomeFragment::class, TipsFragment::class, ToolsFragment::class, MineFragment::class)
        // The tab labels in order; tab i must show the fragment class at position i of pages.
        assertEquals(listOf("首页", "知识", "工具", "我的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        pages.forEachIndexed { i, page ->
            tabs.getTabAt(i)!!.select()
            idle()
            // Each page is looked up by the tag "f" followed by its tab index.
            val shown: Fragment? = main.supportFragmentManager.findFragmentByTag("f$i")
            assertTrue(page.isInstance(shown))
            // The page must be resumed and its view actually visible, not just attached.
            assertTrue(shown!!.isResumed && shown.view!!.isShown)
        }
    }

    @Test
    fun hotStartShowsFrontThenTheScreenLeft() {
        MMKVUtil.save("has_show_agreement", true)
        val main = toMain(coldStart())
        // Pausing, stopping, restarting and resuming main models leaving the app and coming back
        // to it.
        main.pause().stop()
        main.restart().resume()
        val intent = started(main.get())
        assertEquals(FrontActivity::class.java.name, intent.component!!.className)
        val front = Robolectric.buildActivity(FrontActivity::class.java, intent).setup()
        // FrontActivity finishes itself on setup while main stays alive, so the user lands back on
        // the screen they left.
        assertTrue(front.get().isFinishing)
        assertFalse(main.get().isFinishing)
    }
}
