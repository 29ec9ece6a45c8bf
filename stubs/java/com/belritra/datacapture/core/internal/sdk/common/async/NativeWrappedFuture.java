/* Stand-in for the scanning engine (native, not available): an engine operation that completes later. */
package com.belritra.datacapture.core.internal.sdk.common.async;

public abstract class NativeWrappedFuture {
}
