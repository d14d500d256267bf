// Stand-in (navigation engine internals can't run here): the sensor callback NaviCore implements, from its callers.
package unnamed;

public interface NaviSensorListener {
    void onCompassChanged(double heading, long time);

    void onGyroChanged(float x, float y, float z, float driftX, float driftY, float driftZ, float temperature, long time);

    void onAccelerationChanged(float x, float y, float z, float biasX, float biasY, float biasZ, long time);

    void onMagneticChanged(float x, float y, float z, long time);

    void onLightChanged(float lux, int accuracy, long time);

    void onOrientationChanged(int accuracy, float azimuth, float pitch, float roll, long time);
}
