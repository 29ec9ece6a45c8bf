/*
 * Detects shakes from the accelerometer and calls every callback added through onShake. On
 * construction it registers its sensor listener when a SensorManager is available. It then
 * subscribes to app lifecycle messages, registering again on FOREGROUND and unregistering on any
 * other state. Events are sampled at most once per 100 ms. Each sample compares the sum of the
 * three axes with the previous sample's sum and fires the callbacks when that rate of change
 * exceeds the threshold.
 */
package ch.app

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import ch.clx.map.app.AppLifecycleEnum
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs

@Singleton
class ShakeDetector @Inject constructor(
    application: Application,
    messageRegistrar: MessageRegistrar
) : DeferredActionRunner {

    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f
    /**
     * Starts at 0, so the first event always passes the 100 ms gate, and its diffTime is the whole
     * epoch time, which makes its speed close to zero.
     */
    private var lastTime: Long = 0

    val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                var curTime = System.currentTimeMillis()
                //only allow one update every 100ms.
                if (curTime - lastTime > 100) {
                    val diffTime = curTime - lastTime
                    lastTime = curTime

                    val x: Float = event.values[0]
                    val y: Float = event.values[1]
                    val z: Float = event.values[2]

                    // Example: axis sums of 10 then 100 taken 120 ms apart give |90| / 120 * 1000
                    // = 750, which is below 800; the same change 101 ms apart gives about 891 and
                    // fires.
                    val speed = abs(x + y + z - lastX - lastY - lastZ) / diffTime * 1000

                    if (speed > SHAKE_THRESHOLD) {

                        for (listener in listeners) {
                            listener.invoke()
                        }
                    }
                    // Stored only for sampled events, so the next comparison is against the last
                    // sampled reading, not the last raw event.
                    lastX = x
                    lastY = y
                    lastZ = z
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    private fun registerSensor(sensorManager: SensorManager): Boolean {
        return sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_GAME
        )
    }

    /**
     * Held in a set, so adding the same function instance twice keeps one entry; nothing in this
     * class removes entries.
     */
    private val listeners = mutableSetOf<() -> Unit>()

    init {
        val sensorManager =
            application.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        if (sensorManager != null) {
            registerSensor(sensorManager)

            messageRegistrar.register(
                MessageHandler(AppLifecycleChangedMessage::class.java) {
                    when (it.appLifecycleEnum) {
                        AppLifecycleEnum.FOREGROUND -> {
                            registerSensor(sensorManager)

                        }

                        else       -> {
                            sensorManager.unregisterListener(sensorListener)
                        }
                    }
                })
        }

    }

    override fun onShake(listener: () -> Unit) {
        listeners.add(listener)
    }

    companion object {
        // Minimum movement speed that counts as a shake.
        private const val SHAKE_THRESHOLD = 800
    }
}
