/*
 * Sends a payload as a t_data_event request and reports completion when the reply carries the
 * object named by its name field.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class TDataCallback extends BaseCallback {
	
	private static final RequestKey TDATA_KEY = new RequestKey(StringLookup.get(3288));

	public static void parseTData(final CallbackListener listener, final String response) {
	    try {
	        // Unlike the signup parser there is no validity check first; a missing name or named
	        // object raises JSONException, rethrown as RuntimeException.
	        JSONObject json = new JSONObject(response);
	        String name = json.getString("name");
	        JSONObject data = json.getJSONObject(name); 
	        if (data != null) {
	            // No data is passed on; the listener only learns that the call completed.
	            listener.onComplete();
	        }
	    } catch (JSONException ex) {
	        throw new RuntimeException(ex.toString());
	    }
	}

	// Builds the t_data_event message.
	public static Vector buildRequest(final RequestKey requestKey, 
									final PayloadSource request) throws VersionNotSupportedException {
	    // Only TDATA_KEY is handled. Any other key raises VersionNotSupportedException.
	    if (requestKey.matches(TDATA_KEY)) {
	        try {
	            JSONObject parameters = new JSONObject();
	            // The payload is put as given under payload; the message has the same layout as
	            // the cert_pins one: 16384, then the JSON string.
	            parameters.put("payload", request.payload);
	            JSONObject json = JsonResponse.call(
	            	"t_data_event", requestKey.toString(), "t_data_event", parameters);
	            Vector message = new Vector();
	            message.addElement(Integer.valueOf(16384));
	            message.addElement(json.toString());
	            return message;
	        } catch (JSONException ex) {
	            throw new RuntimeException(ex.toString());
	        }
	    }
	    throw new VersionNotSupportedException();
	}
	
}
