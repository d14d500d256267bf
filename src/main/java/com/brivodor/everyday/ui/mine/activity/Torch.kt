package com.brivodor.everyday.ui.mine.activity

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

/** The torch of the first camera that has a flash; false when there is none or it can't be set. */
object Torch {
    /**
     * Returns true when the torch mode was set. The camera is looked up again on every call.
     */
    fun set(context: Context, on: Boolean): Boolean {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        return try {
            val id = manager.cameraIdList.firstOrNull {
                // Comparing with true treats a missing value as no flash.
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            } ?: return false
            manager.setTorchMode(id, on)
            true
        } catch (e: CameraAccessException) {
            false
        }
    }
}
