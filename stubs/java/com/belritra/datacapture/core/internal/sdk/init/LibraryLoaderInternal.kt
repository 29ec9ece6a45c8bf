/* Stand-in for the scanning engine (native, not available): the engine's native library loader.
 * The engine here is the Java stand-in, so there is no library to load: a name is only marked as
 * loaded, once. */
package com.belritra.datacapture.core.internal.sdk.init

import android.content.Context

class LibraryLoaderInternal private constructor() {
    private val loaded = HashSet<String>()

    @Synchronized
    fun loadLibsIfNeeded(name: String) {
        loaded.add(name)
    }

    companion object {
        private var instance: LibraryLoaderInternal? = null

        @JvmStatic
        @Synchronized
        fun getOrCreateInstance(context: Context): LibraryLoaderInternal =
            instance ?: LibraryLoaderInternal().also { instance = it }
    }
}
