package ch.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import ch.clx.map.app.AppLifecycleEnum;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** A shake is reported while the app is in the foreground; in the background the sensor is let go. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShakeDetectorTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    @Test
    public void shakeIsReportedOnlyInTheForeground() throws InterruptedException {
        shadowOf(sensors).addSensor(accelerometer);
        TestApp t = new TestApp(app);
        AtomicInteger shakes = new AtomicInteger();
        new ShakeDetector(app, t.messenger).onShake(() -> {
            shakes.incrementAndGet();
            return Unit.INSTANCE;
        });

        shake();
        t.messenger.request(new AppLifecycleChangedMessage(AppLifecycleEnum.BACKGROUND));
        shake();

        assertEquals(1, shakes.get());
    }

    /** The phone at rest, then moved hard 120 ms later. */
    private void shake() throws InterruptedException {
        shadowOf(sensors).sendSensorEventToListeners(reading(0f));
        Thread.sleep(120);
        shadowOf(sensors).sendSensorEventToListeners(reading(60f));
        Thread.sleep(120);
    }

    private android.hardware.SensorEvent reading(float value) {
        return SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{value, value, value}).build();
    }
}
