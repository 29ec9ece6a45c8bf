/* Stand-in for the scanning engine (native, not available): what the engine subscribes to an SDK property with. */
package com.belritra.datacapture.core.internal.sdk.analytics;

import org.json.JSONObject;

public abstract class NativePropertySubscriber {
    public abstract void onPropertyChanged(JSONObject property);
}
