/*
 * Builds the auth challenge request and turns the server's reply into a ParsedAuth. dispatch is
 * the entry point for replies: a success response goes through parseAuth, and any other response
 * goes to parseFailure. For auth_type "auth", parseAuth also calls parseAttributes to read the
 * text, buttons, text boxes, value pairs and multifactor options. Each JSONException is rethrown
 * as a RuntimeException carrying its message, so a missing required key reaches callers as an
 * unchecked failure.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class AttestationService extends ChallengeHandler {
	private static final RequestDescriptor AUTH_DESCRIPTOR = new RequestDescriptor(StringLookup.lookup(868));

	/**
	 * If parseAuth throws, the RuntimeException escapes before onSuccess is called, so neither
	 * callback runs.
	 */
	public static void dispatch(final ResponseScope responseScope, final String response) {
		try {
			if (ChallengeClient.isSuccessResponse(response)) {
				responseScope.onSuccess(parseAuth(response));
			} else {
				responseScope.onFailure(ChallengeHandler.parseFailure(response));
			}
		} catch (final JSONException oops) {
			throw new RuntimeException(oops.toString());
		}
	}
	/**
	 * Sends {"auth_id": tData.authId} through ChallengeClient.sendChallenge, naming the challenge
	 * "auth" and passing the receiving challenge's string form. It returns a two-element Vector:
	 * the integer 16384, then the body as a JSON string.
	 */
	public static Vector buildAuthRequest(final RequestDescriptor receivingChallenge, final TData tData) {
		try {
			final JSONObject authRequest = new JSONObject();
			authRequest.put("auth_id", tData.authId);
			final JSONObject body = ChallengeClient.sendChallenge("auth", receivingChallenge.toString(), "auth", authRequest);
			final Vector request = new Vector();
			request.addElement(16384);
			request.addElement(body.toString());
			return request;
		} catch (final JSONException oops) {
			throw new RuntimeException(oops.toString());
		}
	}

	/**
	 * The envelope's name field gives the key of the challenge object:
	 * {"name":"c","c":{"data":{...}}} reads data from c. auth_type, auth_id, subject_id and
	 * timestamp are required, while a missing auth_category becomes an empty string.
	 */
	public static ParsedAuth parseAuth(final String response) {
		try {
			final JSONObject envelope = new JSONObject(response);
			final JSONObject challenge = envelope.getJSONObject(envelope.getString("name"));
			final JSONObject data = challenge.getJSONObject("data");
			final ParsedAuth auth = new ParsedAuth();
			auth.authType = data.getString("auth_type");
			auth.authId = data.getString("auth_id");
			auth.authCategory = data.optString("auth_category");
			auth.subjectId = data.getString("subject_id");
			auth.timestamp = data.getLong("timestamp");
			// Only auth_type "auth" leads to parsing auth_attributes; for any other type,
			// attributes is not assigned.
			if (auth.authType.equals("auth")) {
				auth.attributes = parseAttributes(data);
			}
			// rawJson keeps the whole challenge object as text, not just its data.
			auth.rawJson = challenge.toString();
			return auth;
		} catch (final JSONException oops) {
			throw new RuntimeException(oops.toString());
		}
	}
	/**
	 * auth_attributes and its buttons array are required, and so is each button's flags array.
	 * text, title, certificate_alias, label and role default to empty strings. Buttons and flags
	 * keep their JSON order.
	 */
	private static AuthAttributes parseAttributes(final JSONObject data) {
		try {
			final JSONObject jsAttrs = data.getJSONObject("auth_attributes");
			final AuthAttributes attrs = new AuthAttributes();
			attrs.text = jsAttrs.optString("text");
			attrs.title = jsAttrs.optString("title");
			attrs.certificateAlias = jsAttrs.optString("certificate_alias");
			final JSONArray jsButtons = jsAttrs.getJSONArray("buttons");
			final int buttonCount = jsButtons.length();
			final AuthButton[] buttons = new AuthButton[buttonCount];
			for (int i = 0; i < buttonCount; i++) {
				final JSONObject jsButton = jsButtons.getJSONObject(i);
				buttons[i] = new AuthButton();
				buttons[i].label = jsButton.optString("label");
				buttons[i].role = jsButton.optString("role");
				final JSONArray jsFlags = jsButton.getJSONArray("flags");
				final int flagCount = jsFlags.length();
				final String[] flags = new String[flagCount];
				for (int f = 0; f < flagCount; f++) {
					flags[f] = jsFlags.getString(f);
				}
				buttons[i].flags = flags;
			}
			attrs.buttons = buttons;
			// text_boxes, value_pairs and multifactor are optional; when one is absent, the
			// matching field is left unassigned.
			final JSONArray jsFields = jsAttrs.optJSONArray("text_boxes");
			if (jsFields != null) {
				final int fieldCount = jsFields.length();
				final AuthTextBox[] fields = new AuthTextBox[fieldCount];
				for (int i = 0; i < fieldCount; i++) {
					final JSONObject jsField = jsFields.getJSONObject(i);
					fields[i] = new AuthTextBox();
					fields[i].label = jsField.optString("label");
					fields[i].text = jsField.optString("text");
					// A missing max_size yields Integer.MAX_VALUE, leaving the length unbounded,
					// while a missing min_size or constraints yields 0.
					fields[i].maxSize = jsField.optInt("max_size", Integer.MAX_VALUE);
					fields[i].minSize = jsField.optInt("min_size");
					fields[i].constraints = jsField.optInt("constraints");
				}
				attrs.textBoxes = fields;
			}
			final JSONArray jsPairs = jsAttrs.optJSONArray("value_pairs");
			if (jsPairs != null) {
				final int pairCount = jsPairs.length();
				final AuthValuePair[] pairs = new AuthValuePair[pairCount];
				for (int i = 0; i < pairCount; i++) {
					final JSONObject jsPair = jsPairs.getJSONObject(i);
					pairs[i] = new AuthValuePair();
					pairs[i].name = jsPair.optString("name");
					pairs[i].value = jsPair.optString("value");
				}
				attrs.valuePairs = pairs;
			}
			// Each of android_fingerprint, app_multifactor and app_pin is read only if present.
			// Inside them, an absent boolean reads as false, an absent length as 0 and an absent
			// challenge as an empty string.
			final JSONObject jsOptions = jsAttrs.optJSONObject("multifactor");
			if (jsOptions != null) {
				final MultifactorOptions opts = new MultifactorOptions();
				final JSONObject jsFP = jsOptions.optJSONObject("android_fingerprint");
				if (jsFP != null) {
					MultifactorOptions.FingerprintOptions fp = new MultifactorOptions.FingerprintOptions();
					fp.trySuppressTransaktPopup = jsFP.optBoolean("try_suppress_transakt_popup");
					opts.fingerprint = fp;
				}
				final JSONObject jsAM = jsOptions.optJSONObject("app_multifactor");
				if (jsAM != null) {
					final MultifactorOptions.AppMultifactorOptions am = new MultifactorOptions.AppMultifactorOptions();
					am.challenge = jsAM.optString("challenge");
					opts.appMultifactor = am;
				}
				final JSONObject jsPin = jsOptions.optJSONObject("app_pin");
				if (jsPin != null) {
					final MultifactorOptions.AppPinOptions pin = new MultifactorOptions.AppPinOptions();
					pin.trySuppressTransaktPopup = jsPin.optBoolean("try_suppress_transakt_popup");
					pin.allowAppPinEnrolment = jsPin.optBoolean("allow_app_pin_enrolment");
					pin.pinSdkLocked = jsPin.optBoolean("pin_sdk_locked");
					pin.maxLength = jsPin.optInt("max_length");
					pin.minLength = jsPin.optInt("min_length");
					opts.appPin = pin;
				}
				attrs.multifactor = opts;
			}
			return attrs;
		} catch (final JSONException oops) {
			throw new RuntimeException(oops.toString());
		}
	}
}
