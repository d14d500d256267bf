/*
 * Checks the screens on the tools tab under Robolectric: the light, the SOS flasher, the ring
 * bell, emergency contacts and the compass. setUp registers camera "0" with a flash in the shadow
 * CameraManager, so torch mode can be read back by camera id. main is built lazily and set to tab
 * index 2 only when a test opens a screen through its tile. open taps a tile and starts the
 * activity from the intent that tap produced, while start builds a screen directly. Compass
 * readings are sent to the orientation sensor's listeners, and the dial's angle is read back from
 * its animation matrix.
 */
package com.brivodor.everyday.ui.tools

import android.app.Activity
import android.content.Intent
import android.graphics.Matrix
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.view.View
import android.view.animation.Transformation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivodor.everyday.agreeMapPrivacy
import com.brivodor.everyday.idle
import com.brivodor.everyday.TestServer
import com.brivodor.everyday.ui.main.MainActivity
import com.brivodor.everyday.ui.mine.activity.*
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
import org.robolectric.shadows.*
import kotlin.math.atan2

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val camera get() = app.getSystemService(CameraManager::class.java)
    private val sensors get() = app.getSystemService(SensorManager::class.java)
    /**
     * Lazy, so tests that only call start never create MainActivity or switch its tab.
     */
    private val main by lazy {
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            it.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
            idle()
        }
    }

    @Before
    fun setUp() {
        TestServer.server
        agreeMapPrivacy()
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(camera).addCamera("0", flash)
    }

    /**
     * Clicks, then idles so work posted by the click has run before any check.
     */
    private fun tap(view: View) = view.performClick().also { idle() }

    private fun Activity.tap(id: Int) = tap(requireViewById(id))

    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * A null intent lets Robolectric build a default intent for the class.
     */
    private fun <T : Activity> start(screen: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(screen, intent).setup().get()

    /** Taps the tool's tile on the tools tab and starts the activity that it asks for. */
    private fun <T : Activity> open(tile: Int, screen: Class<T>): T {
        tap(main.supportFragmentManager.findFragmentByTag("f2")!!.requireView().requireViewById(tile))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return start(screen, intent).also { idle() }
    }

    /**
     * The resource id the ImageView's drawable was created from.
     */
    private fun image(screen: Activity, id: Int) = shadowOf(screen.requireViewById<ImageView>(id).drawable).createdFromResId

    /** The torch, and the images of the light (iv) and the switch (iv_2). */
    private fun lamp(screen: Activity) = listOf(shadowOf(camera).getTorchMode("0"), image(screen, R.id.iv), image(screen, R.id.iv_2))

    /**
     * These lists match lamp's order: torch mode, light image, switch image.
     */
    private val on = listOf(true, R.drawable.tool_light_on, R.drawable.tool_switch_on)
    private val off = listOf(false, R.drawable.tool_light_off, R.drawable.tool_switch_off)

    @Test
    fun lightTurnsTheTorchOnAndOffAndShowsIt() {
        val light = open(R.id.llf2, LightActivity::class.java)
        light.tap(R.id.iv_2)
        // The extra value is iv_1's visibility, which must follow the switch: shown when on,
        // hidden when off.
        assertEquals(on + true, lamp(light) + light.requireViewById<View>(R.id.iv_1).isShown)
        light.tap(R.id.iv_2)
        assertEquals(off + false, lamp(light) + light.requireViewById<View>(R.id.iv_1).isShown)
    }

    @Test
    fun sosFlashesTheTorchUntilStopped() {
        val sos = open(R.id.llf3, SOSActivity::class.java)
        sos.tap(R.id.iv_2)
        assertEquals(on, lamp(sos))
        idle(200)
        // One 200 ms unit later, the torch and light image are off while the switch image still
        // shows on, since the signal is running.
        assertEquals(listOf(false, R.drawable.tool_light_off), lamp(sos).take(2))
        sos.tap(R.id.iv_2)
        assertEquals(off, lamp(sos))
        // One SOS round is 34 units, so 34 more 200 ms steps cover a full round. Nothing may come
        // back on during it.
        assertFalse((1..34).any { idle(200); lamp(sos) != off })
    }

    @Test
    fun lightAndSosSaySoAndStayOffWithoutAFlash() {
        // With no camera, neither screen can find a flash.
        shadowOf(camera).removeCamera("0")
        listOf(LightActivity::class.java, SOSActivity::class.java).map { start(it) }.forEach {
            it.tap(R.id.iv_2)
            idle(1000)
            assertEquals("该设备没有可用的闪光灯", ShadowToast.getTextOfLatestToast())
            // Only the two images are compared, since no torch exists to read.
            assertEquals(off.drop(1), listOf(image(it, R.id.iv), image(it, R.id.iv_2)))
        }
    }

    @Test
    fun sosSignalIsDotDashDotInUnitsOf200msWithLetterAndWordGapsAndRepeats() {
        val sos = start(SOSActivity::class.java)
        sos.tap(R.id.iv_2)
        // One round in 200 ms units: S is three one-unit flashes with one-unit gaps. O is three
        // three-unit flashes. Letter gaps are 3 units and the word gap is 7, for 5+3+11+3+5+7 = 34
        // units.
        val round = "10101" + "000" + "11101110111" + "000" + "10101" + "0000000"
        // Samples the torch once per unit for two rounds (68 samples), idling 200 ms before each
        // sample except the first. Matching round + round shows the signal repeats.
        val seen = (0 until 2 * round.length).joinToString("") { i -> if (i > 0) idle(200); if (lamp(sos)[0] == true) "1" else "0" }
        assertEquals(round + round, seen)
    }

    @Test
    fun ringBellLoopsTheAlarmUntilStopped() {
        // Sources last 1000 ms, so the 5 s idle below is well past the end of one play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val bell = open(R.id.llf5, RingBellActivity::class.java)
        bell.tap(R.id.iv_2)
        val player = players.single()
        // Still STARTED after 5 s, which together with isLooping shows the alarm keeps repeating.
        idle(5000)
        assertEquals(listOf(R.raw.tool_alarm, true, ShadowMediaPlayer.State.STARTED, R.drawable.tool_bell_on),
            listOf(shadowOf(player).sourceResId, player.isLooping, shadowOf(player).state, image(bell, R.id.iv)))
        bell.tap(R.id.iv_2)
        // END means the player was released, not just paused.
        assertEquals(listOf(ShadowMediaPlayer.State.END, R.drawable.tool_bell_off), listOf(shadowOf(player).state, image(bell, R.id.iv)))
    }

    private fun rows(screen: Activity) = screen.requireViewById<RecyclerView>(R.id.rcv).run {
        // Measure and layout create the child rows; 1080x1920 is the size given.
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        (0 until childCount).map { getChildAt(it) }
    }

    private fun contacts(screen: Activity) =
        rows(screen).map { it.requireViewById<TextView>(R.id.tv_name).text.toString() + " " + it.requireViewById<TextView>(R.id.tv_phone).text }

    @Test
    fun aContactIsAddedListedCalledKeptAfterARestartAndRemoved() {
        val screen = open(R.id.llf4, EmergencyContactActivity::class.java)
        screen.tap(R.id.bt_add)
        // Adding with empty fields only shows the prompt toast.
        assertEquals("请输入联系人姓名和手机号", ShadowToast.getTextOfLatestToast())
        // The padded name must be listed trimmed.
        screen.requireViewById<EditText>(R.id.et_name).setText(" 张三 ")
        screen.requireViewById<EditText>(R.id.et_phone).setText("13800138000")
        screen.tap(R.id.bt_add)
        assertEquals(listOf("张三 13800138000"), contacts(screen))
        tap(rows(screen)[0].requireViewById(R.id.tv_call))
        val dial = shadowOf(screen).nextStartedActivity
        // ACTION_DIAL with a tel: URI opens the dialer with the number rather than placing the
        // call.
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:13800138000"), listOf(dial.action, dial.dataString))
        // A fresh instance still lists the contact, so it is stored beyond the activity's life.
        val restarted = start(EmergencyContactActivity::class.java)
        assertEquals(listOf("张三 13800138000"), contacts(restarted))
        tap(rows(restarted)[0].requireViewById(R.id.tv_delete))
        assertEquals(emptyList<String>(), contacts(restarted))
        // The deletion must also hold for a new instance.
        assertEquals(emptyList<String>(), contacts(start(EmergencyContactActivity::class.java)))
    }

    /**
     * Registers an orientation sensor on the shadow SensorManager; each compass test adds it
     * before building the screen.
     */
    private fun orientationSensor() = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION).also { shadowOf(sensors).addSensor(it) }

    /** Sends a reading of [to]°: the dial turns against it (so that its north points north), from the last reading [from]. */
    private fun turn(sensor: Sensor, compass: Activity, from: Float, to: Float) {
        // values[0] carries the heading in degrees.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(to, 0f, 0f)).build())
        idle()
        // Initialising at 10x10 with start time 0 makes getTransformation at 0 and 1000 ms give
        // the turn's start and end angles.
        val turn = compass.requireViewById<View>(R.id.iv_compass).animation.apply { initialize(10, 10, 10, 10); startTime = 0 }
        // Each angle is read from the matrix as atan2(skew Y, scale X) and brought into 0 to 360.
        val dial = listOf(0L, 1000L).map { time ->
            val m = FloatArray(9).also { Transformation().apply { turn.getTransformation(time, this) }.matrix.getValues(it) }
            (Math.toDegrees(atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]).toDouble()) + 360) % 360
        }
        // The dial must turn from 360 minus the last reading to 360 minus the new one, mod 360; a
        // turn from 0 to 200 goes from 0 to 160.
        assertArrayEquals(listOf(from, to).map { (360.0 - it) % 360 }.toDoubleArray(), dial.toDoubleArray(), 0.01)
    }

    @Test
    fun compassShowsTheDirectionOfAReadingAndTurnsTheDialAgainstIt() {
        val sensor = orientationSensor()
        val compass = open(R.id.llf6, CompassActivity::class.java)
        turn(sensor, compass, 0f, 200f)
        // 200 lies in the 195.5 to 255 sector, shown as that sector's name followed by the
        // reading.
        assertEquals("西南200°", compass.text(R.id.tv_position))
    }

    @Test
    fun compassSectorsAtTheirEdgesAndEachTurnStartsWhereTheLastEnded() {
        val sensor = orientationSensor()
        val compass = start(CompassActivity::class.java).also { idle() }
        // Each pair is a reading and its expected text. A sector runs up to and including its top
        // edge, and the next starts above it (15 and 15.5, 344.9 and 345). Degrees are shown cut
        // down to whole numbers, so 15.5 shows 15 and 359.9 shows 359.
        var last = 0f
        ("0=北0° 15=北15° 15.5=东北15° 75=东北75° 75.5=东75° 105=东105° 105.5=东南105° 165=东南165° 165.5=南165° " +
            "195=南195° 195.5=西南195° 255=西南255° 255.5=西255° 285=西285° 285.5=西北285° 344.9=西北344° 345=北345° 359.9=北359°")
            .split(" ").map { it.split("=") }.forEach { (degrees, text) ->
                turn(sensor, compass, last, degrees.toFloat())
                assertEquals(text, compass.text(R.id.tv_position))
                // Each turn starts from the previous reading, which the next call checks as the
                // dial's start angle.
                last = degrees.toFloat()
            }
    }
}
