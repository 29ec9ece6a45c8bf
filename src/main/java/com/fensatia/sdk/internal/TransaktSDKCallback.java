/*
 * Pulls the data object out of a response whose result attribute is success.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public class TransaktSDKCallback extends JsonResponse {
    
    public static JSONObject extractData(final String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONObject attributes = json.getJSONObject(StringLookup.get(1538));
            String result = attributes.getString("result");
            // Any other result returns null if protocol_version and name are both present, and
            // otherwise raises RuntimeException.
            if (!result.equals("success")) {
                try {
                    json.getString("protocol_version");
                    json.getString("name");
                    return null;
                } catch (JSONException ex) {
                    throw new RuntimeException(ex.toString());
                }
            }
            // A success reply without a data object raises JSONException, rethrown as
            // RuntimeException.
            return json.getJSONObject("data"); 
        } catch (JSONException ex) {
            throw new RuntimeException(ex.toString());
        }
    }
    
}
