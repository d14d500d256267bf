/*
 * Drives MainActivity's home tab under Robolectric against the test server's quake data. It checks
 * the list rows, the ad slot, red map markers, the filter dialog and its button label, location
 * permission with distances, and row clicks. Each test opens the page through openHome, which
 * finds the home fragment by tag and polls until the adapter fills or shows its empty view.
 * Markers are read by reflection from the map delegate's overlay layer. The h1600dp qualifier
 * gives a tall screen, so every row is laid out and row(position) finds its view holder.
 */
package com.brivodor.everyday.ui.home

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.autonavi.base.amap.api.mapcore.IAMapDelegate
import com.brivodor.everyday.agreeMapPrivacy
import com.brivodor.everyday.idle
import com.brivodor.everyday.TestServer
import com.brivodor.everyday.repository.bean.Data
import com.brivodor.everyday.ui.main.MainActivity
import com.brivodor.everyday.ui.mine.activity.AboutActivity
import com.brivodor.everyday.ui.mine.activity.DetailActivity
import com.brivodor.everyday.ui.mine.adapter.EarthquakeAdapter
import com.earthquakewarningfy.earlywarning.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.AppServer
import java.time.LocalDate
import unnamed.MapInfoStore

/** The home tab against the replacement server's eight quakes (newest first). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HomeFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    private lateinit var root: View
    private val rv get() = root.findViewById<RecyclerView>(R.id.rcv)!!
    private val adapter get() = rv.adapter as EarthquakeAdapter
    private val map: AMap get() = root.findViewById<MapView>(R.id.map)!!.map
    private val query get() = root.findViewById<TextView>(R.id.query)!!
    private val city get() = root.findViewById<TextView>(R.id.tv_city)!!

    /**
     * Polls done for up to ten seconds. Each turn sleeps 20 ms and then advances the main looper
     * by 100 ms. The test fails if done is still false at the end.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); idle(100) }
        assertTrue(done())
    }

    /**
     * With expectRows false it waits for the empty view instead; the final 1500 ms idle runs
     * delayed main-looper work before the test asserts.
     */
    private fun openHome(expectRows: Boolean = true) {
        TestServer.server
        agreeMapPrivacy()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        root = main.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        waitUntil { if (expectRows) adapter.data.isNotEmpty() else adapter.hasEmptyView() }
        idle(1500)
    }

    @Suppress("UNCHECKED_CAST")
    private fun markers(): List<Marker> {
        // Reads AMap's private mapDelegate, takes the first Map-typed field of its overlay layer,
        // and keeps the values that are Marker objects.
        val delegate = AMap::class.java.getDeclaredField("mapDelegate").apply { isAccessible = true }.get(map)
        val layer = (delegate as IAMapDelegate).glOverlayLayer
        val overlays = layer.javaClass.declaredFields.first { Map::class.java.isAssignableFrom(it.type) }
        return (overlays.apply { isAccessible = true }.get(layer) as Map<String, Any>).values.filterIsInstance<Marker>()
    }

    /**
     * Items of type 1 are quakes and items of type 2 are the ad slot, as assertShown checks.
     */
    private fun rows(): List<Data> = adapter.data.filter { it.itemType == 1 }.map { it.data as Data }

    private fun row(position: Int): View = rv.findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    /** The list shows exactly these quakes and the one ad slot, and the map a red marker at each. */
    private fun assertShown(vararg places: String) {
        assertEquals(places.toList(), rows().map { it.weizhi })
        // The ad slot is expected at index 1 when more than two quakes show, and otherwise after
        // the last quake: two quakes give index 2, and none give no slot.
        val slot = if (places.isEmpty()) emptyList() else listOf(if (places.size > 2) 1 else places.size)
        assertEquals(slot, adapter.data.indices.filter { adapter.data[it].itemType == 2 })
        // Quake markers are told apart from other markers, such as the current-location marker, by
        // comparing icon bitmaps with the location_red drawable.
        val red = BitmapDescriptorFactory.fromResource(R.drawable.location_red).bitmap
        val quakeMarkers = markers().filter { it.options.icon.bitmap.sameAs(red) }
        // Positions are compared as sets, so order does not matter; the size check below catches
        // duplicates or extra markers that a set would hide.
        assertEquals(rows().map { LatLng(it.weidu.toDouble(), it.jingdu.toDouble()) }.toSet(),
            quakeMarkers.map { it.position }.toSet())
        assertEquals(places.size, quakeMarkers.size)
    }

    /** Fills the filter dialog as a user would: texts by field id, days through the date dialog. */
    private fun filter(vararg texts: Pair<Int, String>, from: LocalDate? = null, to: LocalDate? = null, reset: Boolean = false) {
        query.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        texts.forEach { (id, value) -> dialog.findViewById<EditText>(id)!!.setText(value) }
        // Each given day goes through its own picker dialog: open it from the time field, set the
        // date, then confirm.
        for ((id, day) in listOf(R.id.tv_time_start to from, R.id.tv_time_end to to)) {
            if (day == null) continue
            dialog.findViewById<View>(id)!!.performClick()
            val picker = ShadowDialog.getLatestDialog()
            // DatePicker months are zero-based, hence monthValue - 1.
            picker.findViewById<DatePicker>(R.id.date_picker)!!.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            picker.findViewById<View>(R.id.tv_confirm)!!.performClick()
        }
        // Reset or confirm must close the dialog; the idle lets the list and markers update first.
        dialog.findViewById<View>(if (reset) R.id.bt_reset else R.id.bt_confirm)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
    }

    private val all = arrayOf("西藏日喀则市定日县", "新疆阿克苏地区乌什县", "甘肃临夏州积石山县", "山东德州市平原县",
        "四川甘孜州泸定县", "四川雅安市芦山县", "青海果洛州玛多县", "云南大理州漾濞县")

    /**
     * The label's number counts the active conditions, and the colour shows whether any filter is
     * on.
     */
    private fun assertButton(label: String, color: String) {
        assertEquals(label, query.text.toString())
        assertEquals(Color.parseColor(color), query.currentTextColor)
    }

    @Test
    fun quakesShowAsRedMarkersAndRowsWithOneAdSlot() {
        openHome()
        assertShown(*all)
        assertEquals(0, row(1).findViewById<FrameLayout>(R.id.viewAd)!!.childCount)
        val first = row(0)
        // With no location, the distance field shows the no-permission text.
        assertEquals(listOf("西藏日喀则市定日县", "6.8", "10km", "2025-01-07 09:05:16", "暂无权限"),
            listOf(R.id.address, R.id.tv_level, R.id.deep, R.id.time, R.id.faraway).map { text(first, it) })
        assertEquals(Color.RED, first.findViewById<TextView>(R.id.tv_level)!!.currentTextColor)
        // Position 4 is the fourth quake because the ad slot takes position 1; its 5.5 gets a
        // yellow shade, while the 6.8 above is red.
        assertEquals("5.5", text(row(4), R.id.tv_level))
        assertEquals(Color.parseColor("#E8B922"), row(4).findViewById<TextView>(R.id.tv_level)!!.currentTextColor)
    }

    @Test
    fun approvalNumberShowsAndReachesAbout() {
        openHome()
        // The number comes from the map SDK at runtime, so it is only checked to be non-empty and
        // is then matched in the home label, the About screen and MapInfoStore.
        val number = map.terrainApprovalNumber
        assertTrue(number.isNotEmpty())
        assertEquals("高德软件有限公司-$number-甲测资质11111093", text(root, R.id.tv_number))
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("审图号：$number", about.findViewById<TextView>(R.id.tv_audit_number)!!.text.toString())
        assertEquals(number, MapInfoStore.getAuditNumber())
    }

    @Test
    fun emptyAnswerShowsItemEmpty() {
        // Empties quakes.data in the server's private JSON, so the home page gets an empty list.
        val quakes = AppServer::class.java.getDeclaredField("data").apply { isAccessible = true }
            .get(TestServer.server).let { (it as JsonObject).getAsJsonObject("quakes") }
        val rows = quakes.remove("data")
        quakes.add("data", JsonArray())
        try {
            openHome(expectRows = false)
        } finally {
            // The data is restored right after loading so later tests get the eight quakes; the
            // adapter already holds the empty answer.
            quakes.add("data", rows)
        }
        assertShown()
        assertEquals("暂无地震数据", (adapter.emptyLayout!!.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun filterNarrowsListAndMarkersAndResetRestores() {
        openHome()
        filter(R.id.et_place to "四川")
        assertShown("四川甘孜州泸定县", "四川雅安市芦山县")
        assertButton("筛选·1", "#2557F5")
        filter(reset = true)
        assertShown(*all)
        assertButton("筛选", "#202020")
    }

    @Test
    fun filterEachCondition() {
        openHome()
        // magnitude: both ends included; an empty end is open
        filter(R.id.et_magnitude_min to "6.8", R.id.et_magnitude_max to "6.8")
        assertShown("西藏日喀则市定日县", "四川甘孜州泸定县")
        // Conditions from the previous confirm do not carry over: the 6.8 maximum is gone, so a
        // minimum of 7 alone keeps the two quakes at 7 or more.
        filter(R.id.et_magnitude_min to "7")
        assertShown("新疆阿克苏地区乌什县", "青海果洛州玛多县")
        filter(R.id.et_depth_min to "16", R.id.et_depth_max to "17")
        assertShown("四川甘孜州泸定县", "四川雅安市芦山县", "青海果洛州玛多县")
        // time: whole days in Beijing time (玛多 is 2021-05-22 02:04 there, still the 21st in UTC)
        filter(from = LocalDate.of(2021, 5, 21), to = LocalDate.of(2021, 5, 21))
        assertShown("云南大理州漾濞县")
        filter(from = LocalDate.of(2022, 1, 1))
        // A start day alone keeps the six newest quakes, and the date condition counts once in the
        // label.
        assertShown(*all.copyOfRange(0, 6))
        assertButton("筛选·1", "#2557F5")
    }

    @Test
    fun filterCombinationEmptyResultAndCount() {
        openHome()
        // Conditions combine: only 泸定, at 6.8, passes both the place and the minimum magnitude,
        // and the label counts 2.
        filter(R.id.et_place to "四川", R.id.et_magnitude_min to "6.5")
        assertShown("四川甘孜州泸定县")
        assertButton("筛选·2", "#2557F5")
        filter(R.id.et_place to "四川", R.id.et_magnitude_max to "6.5", R.id.et_depth_min to "17",
            from = LocalDate.of(2022, 6, 1), to = LocalDate.of(2022, 6, 1))
        assertShown("四川雅安市芦山县")
        // Place, maximum magnitude, minimum depth and a one-day range give 4, so a from-and-to
        // pair counts as one condition.
        assertButton("筛选·4", "#2557F5")
        filter(R.id.et_place to "北京")
        assertShown()
        // No match shows the adapter's empty view, while the button still marks one active
        // condition.
        assertTrue(adapter.hasEmptyView())
        assertButton("筛选·1", "#2557F5")
        // a confirm with no condition changes nothing
        filter()
        assertShown()
        assertButton("筛选·1", "#2557F5")
    }

    /**
     * Taps the city label, checks that fine location was requested, and optionally grants it on
     * the shadow application. It then delivers the result to the activity as the system would.
     */
    private fun askLocation(grant: Boolean) {
        city.performClick()
        idle()
        val request = shadowOf(main).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        idle()
    }

    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Test
    fun grantedLocationShowsCityMarkerAndDistances() {
        openHome()
        askLocation(grant = true)
        // A simulated fix reaches only registered listeners, so the test first waits for the app's
        // GPS listener.
        waitUntil { shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.66; longitude = 104.06; accuracy = 5f; time = System.currentTimeMillis()
        })
        // A marker titled 当前位置 appears only after the fix; single() below also fails on
        // duplicates.
        waitUntil { markers().any { it.title == "当前位置" } }
        idle()
        val here = markers().single { it.title == "当前位置" }.position
        assertEquals(30.66, here.latitude, 0.01)
        assertEquals("", city.text.toString()) // the address AMap gives offline
        // Expected distances are recomputed with AMapUtils in whole kilometres; quakes after the
        // first sit one position later because of the ad slot.
        rows().forEachIndexed { i, quake ->
            val km = (AMapUtils.calculateLineDistance(LatLng(quake.weidu.toDouble(), quake.jingdu.toDouble()), here) / 1000).toInt()
            assertEquals("${km}km", text(row(if (i == 0) 0 else i + 1), R.id.faraway))
        }
        // Position 6 is the sixth quake, 四川雅安市芦山县; the fixed 112km checks the computation against
        // a known value.
        assertEquals("112km", text(row(6), R.id.faraway))
    }

    @Test
    fun deniedLocationChangesNothing() {
        openHome()
        askLocation(grant = false)
        idle(2000)
        assertEquals("定位", city.text.toString())
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
        assertEquals("暂无权限", text(row(0), R.id.faraway))
        assertShown(*all)
    }

    @Test
    fun quakeRowOpensItsDetailAndTheAdSlotNothing() {
        openHome()
        // Position 1 is the ad slot, so clicking it starts no activity.
        row(1).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        row(2).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        // Building the detail screen from the captured intent checks that the intent alone carries
        // the second quake's fields.
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        assertEquals(listOf("2024-01-23 02:09:05", "新疆阿克苏地区乌什县", "7.1", "22", "78.63", "41.26", "暂无权限"),
            listOf(R.id.tv_time, R.id.tv_place, R.id.tv_magnitude, R.id.tv_depth, R.id.tv_longitude,
                R.id.tv_latitude, R.id.tv_distance).map { detail.findViewById<TextView>(it)!!.text.toString() })
    }
}
