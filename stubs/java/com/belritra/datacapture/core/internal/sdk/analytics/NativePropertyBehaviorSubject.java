/* Stand-in for the scanning engine (native, not available): an SDK property the engine can subscribe to. */
package com.belritra.datacapture.core.internal.sdk.analytics;

public abstract class NativePropertyBehaviorSubject {
    public abstract void addSubscriber(NativePropertySubscriber subscriber);

    public abstract void removeSubscriber(NativePropertySubscriber subscriber);
}
