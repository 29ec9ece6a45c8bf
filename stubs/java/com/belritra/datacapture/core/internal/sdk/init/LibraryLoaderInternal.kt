/* Stand-in for the scanning engine (native, not available): the engine's native library loader.
 * The engine here is the Java stand-in; the static native factories it answers are bound in the native
 * stand-in library (stubs/native), which the first library asked for loads. A name is marked as loaded, once. */
package com.belritra.datacapture.core.internal.sdk.init

import android.content.Context
import app.guard.NativeBootstrap

class LibraryLoaderInternal private constructor() {
    private val loaded = HashSet<String>()

    @Synchronized
    fun loadLibsIfNeeded(name: String) {
        if (loaded.isEmpty()) NativeBootstrap.ensureLoaded()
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
