/*
 * Builds and parses trust-token messages. trustToken puts a scope into the request materials only
 * when scope is non-empty, first requiring request.check against a fixed PresenceRequest. It
 * returns a Vector of 16384 and the message JSON. handleResponse treats a reply that
 * JsonMessages.isJson accepts as a token event and passes a PushToken to the handler. It parses
 * any other reply into an OfflineAuthAnswer for onFailure.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class OtpCallback extends CallbackBase {
  private static final PresenceRequest trustScopeRequest = new PresenceRequest(StringLookup.lookup(2211));
  
  public static Vector trustToken(PresenceRequest request, String scope) throws VersionNotSupportedException {
    JSONObject materials = new JSONObject();
    try {
      if (!TextChecks.isEmpty((CharSequence) scope)){
        // A non-empty scope needs the request to pass check against trustScopeRequest; otherwise
        // VersionNotSupportedException is thrown and no message is built.
        if (!request.check(trustScopeRequest)) {
          throw new VersionNotSupportedException();
        }
        materials.put("scope", scope);
      }
    } catch (JSONException exception) {
      // The JSONException is rethrown unchecked with only its text, so the original is not
      // attached as a cause.
      throw new RuntimeException(exception.toString());
    }

    JSONObject message = JsonMessages.buildEnvelope("trust_token", request.toString(), "trust_token", materials);
    
    Vector result = new Vector();
    result.addElement(Integer.valueOf(16384));
    result.addElement(message.toString());
    return result;
  }
  
  public static void handleResponse(ResultHandler resultHandler, String str) {
    try {
      if (JsonMessages.isJson(str)) {
        JSONObject eventBody = new JSONObject(str);
        // The event body is the object stored under the key named by the top-level name field.
        eventBody = eventBody.getJSONObject(eventBody.getString("name"));
        PushToken token = new PushToken();
        token.token = eventBody.getString("token");
        
        // scope is optional and may be absent, while a missing token throws JSONException.
        token.scope = eventBody.optString("scope");
        
        resultHandler.onToken(token);
        return;
      }
      
      OfflineAuthAnswer answer = new OfflineAuthAnswer();
      CallbackBase.parseFailure(str, answer);
      resultHandler.onFailure(answer);
    } catch (JSONException exception) {
      throw new RuntimeException(exception.toString());
    }
  }
}
