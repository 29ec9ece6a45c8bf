/*
 * Turns a provisioning reply into ServiceSettings and builds the "otp" request. handleResult finds
 * the object named by the reply's "name" field, converts its fields and passes the settings to
 * result.onResult. buildOtpAnswer sends the device time through RequestSender and returns 16384
 * and the reply text as a two-element Vector. JSON errors become RuntimeException carrying only
 * the error text.
 */
package com.fensatia.sdk.internal;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class FingerprintCallback extends CallbackBase {

    private static final ProtocolVersion VERSION = new ProtocolVersion(StringLookup.lookup(1610));

    public static void handleResult(ResultScope result, String listener) {
        try {
            JSONObject jsseSession = new JSONObject(listener);
            String innerName = jsseSession.getString("name");
            JSONObject innerEm = jsseSession.getJSONObject(innerName);
            ServiceSettings provisioningResult = new ServiceSettings();
            provisioningResult.seed = PinConstraints.decode(innerEm.getString("seed"));
            // New settings always start with a counter of 0.
            provisioningResult.counter = CounterFactory.create(0L);
            provisioningResult.pinEnabled = innerEm.getBoolean("pin_enabled");
            // pin_timeout and ttl are multiplied by 1000, so a value of 30 is stored as 30000.
            provisioningResult.pinTimeout = innerEm.getLong("pin_timeout") * 1000L;
            provisioningResult.displayName = innerEm.getString("display_name");
            // The cast keeps only the low 8 bits, so 6 stays 6 but 300 becomes 44.
            provisioningResult.length = (byte) innerEm.getInt("length");
            provisioningResult.constraints = innerEm.getInt("constraints");
            provisioningResult.ttl = innerEm.getLong("ttl") * 1000L;
            provisioningResult.otpType = innerEm.getInt("otp_type");
            // time_step is optional and defaults to 0. Every other field is required, and getInt,
            // getLong, getBoolean or getString throws JSONException if it is missing.
            provisioningResult.timeStep = innerEm.has("time_step") ? innerEm.getInt("time_step") : 0;
            // getTimeInMillis gives milliseconds since the epoch, and the UTC zone does not change
            // that value.
            provisioningResult.timestamp = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();

            result.onResult(provisioningResult);
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    public static Vector buildOtpAnswer(ProtocolVersion uk, AuthAnswer listener) {
        Vector appData = null;
        try {
            JSONObject responseData = new JSONObject();
            responseData.put("device_unix_time", listener.deviceUnixTime);
            // The version passed in is sent as its string form, and the reply object replaces the
            // request.
            responseData = RequestSender.send("otp", uk.toString(), "otp", responseData);
            appData = new Vector();
            appData.addElement(16384);
            appData.addElement(responseData.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
        return appData;
    }
}
