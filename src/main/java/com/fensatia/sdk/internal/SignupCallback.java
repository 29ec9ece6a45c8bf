/*
 * Turns a signup response into SignupData with certificates to add and ids to remove, and builds
 * the cert_pins request that sends a list of certificate ids; JSON errors in both are rethrown as
 * RuntimeException carrying only the message text.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class SignupCallback extends BaseCallback {
	
	private static final RequestKey CERT_KEY = new RequestKey(StringLookup.get(4451));
	
	public static void parseSignup(final CallbackListener listener, final String response) {
	    try { 
	        // An invalid response is ignored and the listener is not called.
	        if (JsonResponse.isValid(response)) {
	            final SignupData signup = new SignupData(); 
	            JSONObject json = new JSONObject(response); 
	            // The value of name is the key of the object holding the add and remove arrays.
	            String name = json.getString("name");
	            JSONObject body = json.getJSONObject(name);
	            final JSONArray add = body.optJSONArray("add");
	            // A missing add or remove array leaves the matching SignupData field unset by this
	            // method.
	            if (add != null) {
	                List<SignupData.CertEntry> certs = new ArrayList<SignupData.CertEntry>();
	                for (int i = 0; i < add.length(); i++) {
	                    // Each element must be an object with id and certificate; a non-object
	                    // raises ClassCastException, which this catch does not wrap.
	                    JSONObject entry = (JSONObject)add.get(i);
	                    String id = entry.getString("id");
	                    String cert = entry.getString("certificate");
	                    certs.add(new SignupData.CertEntry(id, cert));
	                }
	                signup.certsToAdd = certs;
	            }
	            final JSONArray remove = body.optJSONArray("remove");
	            if (remove != null) {
	                List<String> certs = new ArrayList<String>();
	                for (int i = 0; i < remove.length(); i++) {
	                    certs.add(((JSONObject)remove.get(i)).getString("id"));
	                }
	                signup.idsToRemove = certs;
	            }
	            listener.onSignup(signup);
	        }
	    } catch (JSONException ex) {
	        throw new RuntimeException(ex.toString());
	    }
	}

	// Builds the cert_pins message.
	public static Vector buildRequest(final RequestKey requestKey,
	                                  final CertPinRequest request) throws VersionNotSupportedException {
	    // Only CERT_KEY is handled. Any other key raises VersionNotSupportedException.
	    if (requestKey.matches(CERT_KEY)) {
	        try {
	            JSONObject parameters = new JSONObject();
	            JSONArray certList = new JSONArray();
	            // Example: ids a and b give cert_list [{"id":"a"},{"id":"b"}]; no ids give an
	            // empty list.
	            for (String id : request.ids) {
	                JSONObject c = new JSONObject();
	                c.put("id", id);
	                certList.put(c);
	            }
	            parameters.put("cert_list", certList);
	            JSONObject json = JsonResponse.call(
	            	"cert_pins", requestKey.toString(), "cert_pins", parameters);
	            // The message holds two elements: the number 16384, then the request JSON as a
	            // string.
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
