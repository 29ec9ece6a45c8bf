/*
 * Packs one FeatureUsage into a two-element Vector, the integer 13568 followed by a JSON message
 * string. JsonResponse.call builds that message from the strings "feature_usage", "1.0", "data"
 * and an object holding the feature's name and result.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class FeatureUsageMessage extends TransaktSDKCallback {
    public static Vector<Object> build(FeatureUsage usage) {
        try {
            JSONObject sdkjsondata = new JSONObject();
            sdkjsondata.put(StringLookup.get(2570), usage.getFeatureName());
            sdkjsondata.put("feature_result", usage.getFeatureResult());
            JSONObject message = JsonResponse.call("feature_usage", "1.0", "data", sdkjsondata);
            Vector<Object> vector = new Vector();
            // Element 0 is autoboxed to an Integer; element 1 is the message text.
            vector.addElement(13568);
            vector.addElement(message.toString());
            return vector;
        } catch (JSONException exception) {
            // JSONException is checked, so it is rethrown unchecked with its toString as the
            // message.
            throw new RuntimeException(exception.toString());
        }
    }
}
