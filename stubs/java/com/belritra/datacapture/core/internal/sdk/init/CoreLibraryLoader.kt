/* Stand-in for the scanning engine (native, not available): loads the engine's core libraries. */
package com.belritra.datacapture.core.internal.sdk.init

import android.content.Context

object CoreLibraryLoader {
    @JvmStatic
    fun ensureInitialized(context: Context) {
        LibraryLoaderInternal.getOrCreateInstance(context).loadLibsIfNeeded("sdc-core")
    }
}
