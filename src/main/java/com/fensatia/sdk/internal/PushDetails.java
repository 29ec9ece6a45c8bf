/*
 * Turns a ConnectionListener's token, push and appId fields into a JSON object. JsonBuilder wraps
 * that object along with push_details, "1" and data. The result is returned in a Vector holding
 * the integer 13568 followed by the built JSON as text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class PushDetails extends TransaktSDKCallback {
    public static Vector toVector(ConnectionListener collectable) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringLookup.lookup(1249), collectable.token);
            jSONObject.put("push", collectable.push);
            jSONObject.put("app_id", collectable.appId);
            JSONObject built = JsonBuilder.build("push_details", "1", "data", jSONObject);
            Vector vector2 = new Vector();
            vector2.addElement(Integer.valueOf(13568));
            vector2.addElement(built.toString());
            return vector2;
        } catch (JSONException e) {
            // The JSONException is rethrown unchecked, keeping only its text.
            throw new RuntimeException(e.toString());
        }
    }
}
