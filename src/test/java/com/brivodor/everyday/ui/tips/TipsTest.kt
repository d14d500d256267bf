/*
 * Checks the knowledge tab, tab index 1 of MainActivity, and TipsActivity. It covers the three
 * inner tabs with their lists and accent background, and the interstitial requests counted from
 * log lines. It also covers the eight tip rows that open TipsActivity with a title, type and
 * AdFlag, the one section each type shows, and the three sound rows. setUp gives every MediaPlayer
 * a 1000 ms source and records each shadow player in creation order, so playing, stopping and
 * release are read from the shadows' states. Ad calls are seen only through ShadowLog lines tagged
 * SQAdManager.
 */
package com.brivodor.everyday.ui.tips

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivodor.everyday.agreeMapPrivacy
import com.brivodor.everyday.idle
import com.brivodor.everyday.TestServer
import com.brivodor.everyday.ui.main.MainActivity
import com.brivodor.everyday.ui.mine.activity.TipsActivity
import com.earthquakewarningfy.earlywarning.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State.END
import org.robolectric.shadows.ShadowMediaPlayer.State.STARTED

@RunWith(RobolectricTestRunner::class)
class TipsTest {

    /**
     * Colour of the selected inner tab's background and of the highlighted spans in tip texts.
     */
    private val accent = Color.parseColor("#2557F5")
    private val tabs = listOf(R.id.tab1, R.id.tab2, R.id.tab3)
    private val lists = listOf(R.id.tabll1, R.id.tabll2, R.id.tabll3)
    /**
     * The eight tip rows in type order: four on inner tab 1, then four on inner tab 3. A row's
     * index here is the type it must send.
     */
    private val rows = listOf(R.id.tab1f1, R.id.tab1f2, R.id.tab1f3, R.id.tab1f4, R.id.tab3f1, R.id.tab3f2, R.id.tab3f3, R.id.tab3f4)
    /**
     * Indexed by type: titles give the text a row must send as "title", and sections give the part
     * TipsActivity must show for that type.
     */
    private val titles = listOf(R.id.title1, R.id.title2, R.id.title3, R.id.title4, R.id.title5, R.id.title6, R.id.title7, R.id.title8)
    private val sections = listOf(R.id.type1, R.id.type2, R.id.type3, R.id.type4, R.id.type5, R.id.type6, R.id.type7, R.id.type8)
    /**
     * Each triple is a row, its play icon and the raw sound it must play; the second row plays
     * music3 and the third plays music2.
     */
    private val sounds = listOf(Triple(R.id.tab2f1, R.id.p1, R.raw.music1), Triple(R.id.tab2f2, R.id.p2, R.raw.music3),
        Triple(R.id.tab2f3, R.id.p3, R.raw.music2))
    /**
     * Filled by the create listener in setUp; a new player is expected for each sound started.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private lateinit var page: View

    @Before
    fun setUp() {
        TestServer.server
        agreeMapPrivacy()
        // Every source reports a 1000 ms duration, so idle(1000) reaches the end of a sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        main.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        idle()
        // After the tab switch, the knowledge page is the fragment tagged f1.
        page = main.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
    }

    private fun tap(id: Int) {
        page.requireViewById<View>(id).performClick()
        idle()
    }

    /**
     * Counts log lines under the ad tag that start with "interstitial"; tests compare against
     * earlier counts rather than assume zero.
     */
    private fun interstitials() = ShadowLog.getLogsForTag("SQAdManager").count { it.msg.startsWith("interstitial") }

    /**
     * Starts TipsActivity directly for any type and AdFlag, without going through a row; the title
     * is fixed.
     */
    private fun tips(type: Int, adFlag: Boolean) = Robolectric.buildActivity(TipsActivity::class.java,
        main.intent.setClass(main, TipsActivity::class.java).putExtra("title", "t").putExtra("type", type)
            .putExtra("AdFlag", adFlag)).setup().get()

    /**
     * Only the tab at index shown is selected, has the accent background and shows its list; the
     * others must have colour 0 and hidden lists.
     */
    private fun assertTab(shown: Int) = tabs.forEachIndexed { i, id ->
        val tab = page.requireViewById<TextView>(id)
        assertEquals(i == shown, tab.isSelected)
        assertEquals(if (i == shown) accent else 0, (tab.background as GradientDrawable).color!!.defaultColor)
        assertEquals(i == shown, page.requireViewById<View>(lists[i]).isShown)
    }

    /**
     * Source ids of players in STARTED state; paused, stopped or released players drop out.
     */
    private fun playing() = players.filter { it.state == STARTED }.map { it.sourceResId }

    /**
     * With null, nothing may play and no icon may be selected; otherwise only that sound plays and
     * only its icon is selected.
     */
    private fun assertPlaying(sound: Int?) {
        assertEquals(listOfNotNull(sound), playing())
        sounds.forEach { (_, icon, s) -> assertEquals(s == sound, page.requireViewById<View>(icon).isSelected) }
    }

    @Test
    fun tabsShowTheirListsInTheAccentAndTheFirstSwitchToTabsTwoAndThreeShowsOneInterstitialEach() {
        assertTab(0)
        assertEquals(0, interstitials())
        tap(R.id.tab2)
        assertTab(1)
        // The first switch to tab 2 asks one interstitial, and the first switch to tab 3 asks a
        // second. Going round all tabs again must leave the count at 2.
        assertEquals(1, interstitials())
        tap(R.id.tab3)
        assertTab(2)
        assertEquals(2, interstitials())
        listOf(R.id.tab2, R.id.tab3, R.id.tab1).forEach(::tap)
        assertTab(0)
        assertEquals(2, interstitials())
    }

    @Test
    fun eachTipRowOpensTipsActivityWithItsTitleAndTypeAndAdFlagOnlyOnItsFirstOpening() {
        rows.forEachIndexed { type, row ->
            if (type == 4) tap(R.id.tab3)
            tap(row)
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(TipsActivity::class.java.name, intent.component!!.className)
            assertEquals(page.requireViewById<TextView>(titles[type]).text, intent.getStringExtra("title"))
            assertEquals(type, intent.getIntExtra("type", -1))
            // Every first opening must carry AdFlag true.
            assertTrue(intent.getBooleanExtra("AdFlag", false))
        }
        tap(R.id.tab3f4)
        tap(R.id.tab1)
        tap(R.id.tab1f1)
        // The second openings of tab3f4 and tab1f1 must both send false. The default of true makes
        // a missing extra fail as well.
        repeat(2) { assertFalse(shadowOf(main).nextStartedActivity.getBooleanExtra("AdFlag", true)) }
    }

    @Test
    fun tipsActivityShowsTheRowsSectionWithStyledTextsAsksTheInterstitialAndBackReturns() {
        tap(R.id.tab1f1)
        val before = interstitials()
        // Built from the row's real intent; its AdFlag true from a first opening must add exactly
        // one interstitial.
        val tips = Robolectric.buildActivity(TipsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(before + 1, interstitials())
        assertEquals("地震预警有多重要", tips.requireViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(listOf(R.id.type1), sections.filter { tips.requireViewById<View>(it).isShown })
        val text = tips.requireViewById<TextView>(R.id.tips1).text as Spanned
        // Exactly one span must have the accent colour, and its text must begin with the expected
        // quote.
        val quote = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single { it.foregroundColor == accent }
        assertTrue(text.substring(text.getSpanStart(quote), text.getSpanEnd(quote)).startsWith("“64秒后"))
        tips.requireViewById<View>(R.id.iv_back).performClick()
        assertTrue(tips.isFinishing)
    }

    @Test
    fun eachTypeShowsOnlyItsOwnSectionAndNoInterstitialWithoutAdFlag() {
        // Types whose text must carry at least one accent-coloured span, mapped to the TextView
        // holding it.
        val styled = mapOf(0 to R.id.tips1, 1 to R.id.tips2, 4 to R.id.tips5, 7 to R.id.tips8)
        val before = interstitials()
        sections.indices.forEach { type ->
            val tips = tips(type, false)
            assertEquals(listOf(sections[type]), sections.filter { tips.requireViewById<View>(it).isShown })
            styled[type]?.let { id ->
                val text = tips.requireViewById<TextView>(id).text as Spanned
                assertTrue(text.getSpans(0, text.length, ForegroundColorSpan::class.java).any { it.foregroundColor == accent })
            }
        }
        // With AdFlag false, none of the eight screens may ask an interstitial.
        assertEquals(before, interstitials())
    }

    @Test
    fun eachSoundRowPlaysItsSoundAndShowsItPlaying() {
        tap(R.id.tab2)
        sounds.forEach { (row, _, sound) ->
            tap(row)
            assertPlaying(sound)
        }
    }

    @Test
    fun aSoundStopsOnASecondTapAnotherRowOrItsEndAndPlaysAgainOnTheNextTap() {
        tap(R.id.tab2)
        tap(R.id.tab2f1)
        // A second tap on the playing row stops it; the third tap plays it again.
        tap(R.id.tab2f1)
        assertPlaying(null)
        tap(R.id.tab2f1)
        assertPlaying(R.raw.music1)
        // Tapping another row must leave only the new sound playing.
        tap(R.id.tab2f2)
        assertPlaying(R.raw.music3)
        tap(R.id.tab2f1)
        assertPlaying(R.raw.music1)
        // Idling past the 1000 ms duration ends the sound, which must also clear its icon.
        idle(1000)
        assertPlaying(null)
        tap(R.id.tab2f1)
        assertPlaying(R.raw.music1)
    }

    @Test
    fun aSoundReplacedByAnotherRowOrLeftWithTheScreenIsReleased() {
        tap(R.id.tab2)
        tap(R.id.tab2f1)
        tap(R.id.tab2f2)
        controller.pause().stop().destroy()
        // Exactly two players and both ended: one replaced by the second row, the other left
        // playing when the screen was destroyed.
        assertEquals(listOf(END, END), players.map { it.state })
    }

    @Test
    fun feedSlotsOfBothScreensAreHandedToTheAdStandIn() {
        tips(0, false)
        val feeds = ShadowLog.getLogsForTag("SQAdManager").map { it.msg }
        // The log lines "feed <screen> <id>" show that MainActivity and TipsActivity each hand
        // their fl_ad container to the ad manager.
        assertTrue(feeds.containsAll(listOf("feed MainActivity ${R.id.fl_ad}", "feed TipsActivity ${R.id.fl_ad}")))
    }
}
