/*
 * Converts a two-level JSON object into a map from keys to maps of strings.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppPinCallback extends ChallengeHandler {
	/**
	 * A null object gives an empty map. Every top-level value must be a JSON object, or
	 * getJSONObject throws JSONException. For example, {"a":{"b":"c"}} becomes {a={b=c}}.
	 */
	public static Map<String, Map<String, String>> toNestedMap(JSONObject thisObject) throws JSONException {
		Map<String, Map<String, String>> map = new HashMap<>();
		if (thisObject == null) {
			return map;
		}

		Iterator<String> i1 = thisObject.keys();
		while (i1.hasNext()) {
			String k1 = i1.next();
			JSONObject o2 = thisObject.getJSONObject(k1);
			Iterator<String> i2 = o2.keys();
			Map<String, String> m2 = new HashMap<>();
			while (i2.hasNext()) {
				String k2 = i2.next();
				m2.put(k2, o2.getString(k2));
			}
			map.put(k1, m2);
		}
		return map;
	}
}
