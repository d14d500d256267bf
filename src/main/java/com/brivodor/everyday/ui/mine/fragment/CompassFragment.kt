/*
 * Shows a compass by listening to the orientation sensor, writing the heading as a compass-point
 * label with whole degrees, and turning the dial image against the heading. initView registers the
 * fragment as the listener and onDestroy unregisters it, so readings arrive between those two
 * calls. Each reading in onSensorChanged updates the text and starts a short rotation that begins
 * at the angle stored by the previous reading.
 */
package com.brivodor.everyday.ui.mine.fragment

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.animation.RotateAnimation
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.brivodor.everyday.databinding.FragmentCompassBinding
import com.earthquakewarningfy.earlywarning.R
import com.gyf.immersionbar.ImmersionBar

class CompassFragment : BaseLazyFragment<BaseViewModel<*>, FragmentCompassBinding>(),
    SensorEventListener {
    private lateinit var sensorManager: SensorManager
    /**
     * Start angle for the next rotation: where the last reading turned the dial.
     */
    private var lastAzimuth = 0f

    companion object {
        fun newInstance(): CompassFragment {
            val fragment =
                CompassFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Size the top placeholder to the status bar height
        val height = ImmersionBar.getStatusBarHeight(requireActivity())
        // The height is assigned back through layoutParams so the view lays out again at the
        // status bar height.
        val params = mDataBinding.statusBarView.layoutParams
        params.height = height
        mDataBinding.statusBarView.layoutParams = params
        sensorManager =
            requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // SENSOR_DELAY_UI sets a rate meant for UI updates, and every event starts a new animation
        // on the dial.
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_UI
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) {
            return
        }
        // values[0] is the azimuth in degrees from the orientation sensor, measured clockwise from
        // north.
        val azimuthDegrees = event.values[0]
        // There are eight sectors: north, east, south and west span 30 degrees each, and the
        // diagonals span 60. toInt truncates, so 15.7 lands in the northeast branch but shows 15°,
        // and 350 shows as north 350°.
        mDataBinding.tvDirection.text = when {
            azimuthDegrees <= 15f || azimuthDegrees >= 345f -> "北" + azimuthDegrees.toInt() + "°"
            azimuthDegrees > 15f && azimuthDegrees <= 75f -> "东北" + azimuthDegrees.toInt() + "°"
            azimuthDegrees > 75f && azimuthDegrees <= 105f -> "东" + azimuthDegrees.toInt() + "°"
            azimuthDegrees > 105f && azimuthDegrees <= 165f -> "东南" + azimuthDegrees.toInt() + "°"
            azimuthDegrees > 165f && azimuthDegrees <= 195f -> "南" + azimuthDegrees.toInt() + "°"
            azimuthDegrees > 195f && azimuthDegrees <= 255f -> "西南" + azimuthDegrees.toInt() + "°"
            azimuthDegrees > 255f && azimuthDegrees <= 285f -> "西" + azimuthDegrees.toInt() + "°"
            else -> "西北" + azimuthDegrees.toInt() + "°"
        }
        // Rotating by the negative heading keeps the dial's north mark pointing north. At heading
        // 90 the image turns to -90, a quarter turn counterclockwise about its centre.
        val rotateAnim =
            RotateAnimation(
                lastAzimuth,
                -azimuthDegrees,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )
        rotateAnim.duration = 100
        // Without fillAfter the image would snap back to 0 when the 100 ms animation ends.
        rotateAnim.fillAfter = true
        mDataBinding.ivCompass.startAnimation(rotateAnim)
        // Stored negated to match the end angle just used, so the next animation starts where this
        // one stopped.
        lastAzimuth = -azimuthDegrees
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_compass
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }


}
