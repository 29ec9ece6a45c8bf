package com.belritra.datacapture.barcode.internal.module.serialization;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.belritra.datacapture.core.json.JsonValue;
import com.belritra.datacapture.core.source.CameraSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Camera settings JSON starts from the recommended settings unless it asks for plain ones, and its switch is consumed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeCameraSettingsDeserializerTest {

    private final CameraSettings recommended = new CameraSettings();
    private final BarcodeCameraSettingsDeserializer deserializer = new BarcodeCameraSettingsDeserializer(recommended);

    @Test
    public void recommendedSettingsUnlessTheJsonTurnsThemOff() throws Exception {
        assertSame(recommended, deserializer.deserialize(new JsonValue("{\"zoomFactor\":2}")));
        assertSame(recommended, deserializer.deserialize(new JsonValue("{\"usesRecommendedSettings\":true}")));

        JsonValue plain = new JsonValue("{\"usesRecommendedSettings\":false,\"zoomFactor\":2}");
        assertNotSame(recommended, deserializer.deserialize(plain));
        assertFalse(plain.contains("usesRecommendedSettings"));
    }
}
