package com.belritra.datacapture.barcode.pick.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.belritra.datacapture.barcode.pick.capture.BarcodePick;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickSettings;
import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.json.JsonValue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pick deserializer reads modes and settings through the engine, telling its listener before and after. */
@RunWith(RobolectricTestRunner.class)
public class BarcodePickDeserializerTest {

    private final List<Object> seen = new ArrayList<>();

    private final BarcodePickDeserializerListener listener = new BarcodePickDeserializerListener() {
        @Override
        public void onModeDeserializationStarted(BarcodePickDeserializer deserializer, BarcodePick mode, JsonValue json) {
            seen.add("modeStarted");
            seen.add(mode);
        }

        @Override
        public void onModeDeserializationFinished(BarcodePickDeserializer deserializer, BarcodePick mode, JsonValue json) {
            seen.add("modeFinished:" + json.jsonString());
            seen.add(mode);
        }

        @Override
        public void onSettingsDeserializationStarted(BarcodePickDeserializer deserializer, BarcodePickSettings settings, JsonValue json) {
            seen.add("settingsStarted");
        }

        @Override
        public void onSettingsDeserializationFinished(BarcodePickDeserializer deserializer, BarcodePickSettings settings, JsonValue json) {
            seen.add(settings);
        }
    };

    @Test
    public void listenerSeesTheModeAndSettingsThatAreReturned() {
        BarcodePickDeserializer deserializer = new BarcodePickDeserializer();
        deserializer.setListener(listener);

        BarcodePick mode = deserializer.modeFromJson(DataCaptureContext.forLicenseKey("key"), "{\"enabled\":true}");
        assertEquals(List.of("modeStarted", mode, "modeFinished:{\"enabled\":true}", mode), seen);

        seen.clear();
        BarcodePickSettings settings = deserializer.settingsFromJson("{}");
        assertEquals("settingsStarted", seen.get(0));
        assertSame(settings, seen.get(1));
    }

    @Test(expected = IllegalArgumentException.class)
    public void textThatIsNoJsonObjectIsRefused() {
        new BarcodePickDeserializer().modeFromJson(DataCaptureContext.forLicenseKey("key"), "[1]");
    }
}
