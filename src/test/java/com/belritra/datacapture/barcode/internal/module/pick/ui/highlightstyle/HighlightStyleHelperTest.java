package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle;
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pick highlight style's JSON carries the icons set per state; styles without icons pass their JSON through. */
@RunWith(RobolectricTestRunner.class)
public class HighlightStyleHelperTest {

    @Test
    public void iconSetForAStateGoesIntoTheJson() throws Exception {
        AppAndroidEnvironment.setApplicationContext(RuntimeEnvironment.getApplication());
        BarcodePickViewHighlightStyle.DotWithIcons style = new BarcodePickViewHighlightStyle.DotWithIcons();
        style.setIconForState(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), BarcodePickState.TO_PICK);

        JSONObject json = new JSONObject(HighlightStyleHelper.INSTANCE.injectIconsIntoJson(style, "{\"type\":\"dot\"}"));

        JSONArray icons = json.getJSONArray("iconsForState");
        assertEquals(1, icons.length());
        assertEquals("toPick", icons.getJSONObject(0).getString(app.guard.L.a(601)));
        assertFalse(icons.getJSONObject(0).getString("icon").isEmpty());
        assertFalse(json.has("selectedIconsForState"));
    }

    @Test
    public void styleWithoutIconsKeepsItsJson() {
        String json = "{ \"type\" : \"dot\" }";
        assertEquals(json, HighlightStyleHelper.INSTANCE.injectIconsIntoJson(new BarcodePickViewHighlightStyle.Dot(), json));
    }
}
