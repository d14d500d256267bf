/*
 * Checks the places tile on the tools tab and PlaceActivity, which lists shelters near a GPS fix.
 * The first test answers the location permission request itself by sending a result back to
 * MainActivity, first denied and then granted. PlaceActivity must only open after a grant; a later
 * tap with the permission held opens it directly. placesAt grants the permission and feeds fixes
 * through the shadow LocationManager until the adapter has data or a toast appears. It then lays
 * out the RecyclerView to read each row's name and address. setUp brings up both test servers
 * before any activity runs.
 */
package com.brivodor.everyday.ui.tools

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivodor.everyday.agreeMapPrivacy
import com.brivodor.everyday.idle
import com.brivodor.everyday.SearchServer
import com.brivodor.everyday.TestServer
import com.brivodor.everyday.ui.main.MainActivity
import com.brivodor.everyday.ui.mine.activity.PlaceActivity
import com.brivodor.everyday.ui.mine.adapter.PlaceAdapter
import com.earthquakewarningfy.earlywarning.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlaceSearchTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.server
        SearchServer.server
        agreeMapPrivacy()
    }

    @Test
    fun placesTileAsksForLocationAfterTheVideoAndOpensPlacesOnlyWithIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        idle()
        // llf1 is the places tile on the tools page, tagged f2.
        val tile = main.supportFragmentManager.findFragmentByTag("f2")!!.requireView().requireViewById<View>(R.id.llf1)
        /** Answers the permission request that the tap started, as the system's dialog does. */
        fun answer(result: Int) {
            val request = shadowOf(main).nextStartedActivity
            // The request must name both fine and coarse location, in any order.
            val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
            assertEquals(setOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), names.toSet())
            // Sends the result back as the system's permission screen would, giving every
            // requested name the same result.
            shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { result }))
            idle()
        }
        tile.performClick()
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals("此功能需要定位权限", ShadowToast.getTextOfLatestToast())
        // A denial shows the toast and must start nothing.
        assertNull(shadowOf(main).nextStartedActivity)
        tile.performClick()
        // The grant is also set on the shadow application, since a result alone does not change
        // what permission checks return.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(PlaceActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The permission is now held, so the tap must open PlaceActivity directly.
        tile.performClick()
        idle()
        assertEquals(PlaceActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** Opens PlaceActivity, gives it GPS fixes at lat/lng until it shows a list or a toast; gives its rows' texts. */
    private fun placesAt(lat: Double, lng: Double): List<String> {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val place = Robolectric.buildActivity(PlaceActivity::class.java).setup().get()
        val list = place.requireViewById<RecyclerView>(R.id.rcv)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // A GPS fix at the given point with 5 m accuracy, reused on every round.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; accuracy = 5f }
        // Stops after 30 s of real time even if no list or toast appears.
        val end = System.currentTimeMillis() + 30_000
        while ((list.adapter as PlaceAdapter).data.isEmpty() && ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end) {
            // Each round stamps the fix with the current wall-clock and elapsed times before
            // sending it.
            locations.simulateLocation(fix.apply { time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
            idle(500)
            Thread.sleep(100)
        }
        // A RecyclerView has no child rows until it is measured and laid out; the 5000 px height
        // leaves room for every row.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.requireViewById<TextView>(R.id.name).text.toString() + " " + it.requireViewById<TextView>(R.id.address).text
        }
    }

    @Test
    fun placesListsTheSheltersWithin10kmOfTheFixNearestFirst() {
        // Five shelters in this exact order, as "name address", for a fix at 39.908, 116.397.
        assertEquals(listOf("皇城根遗址公园应急避难场所 北京市东城区皇城根南街", "明城墙遗址公园应急避难场所 北京市东城区崇文门东大街",
            "南馆公园应急避难场所 北京市东城区东直门北小街", "元大都城垣遗址公园应急避难场所 北京市朝阳区北土城西路",
            "朝阳公园应急避难场所 北京市朝阳区朝阳公园南路1号"), placesAt(39.908, 116.397))
    }

    @Test
    fun placesListsNoneAndSaysSoWhenNoShelterIsNear() {
        // A fix far from every listed shelter gives an empty list and the toast instead.
        assertEquals(emptyList<String>(), placesAt(45.0, 90.0))
        assertEquals("附近暂无避难场所", ShadowToast.getTextOfLatestToast())
    }
}
