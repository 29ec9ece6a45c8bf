package com.belritra.datacapture.parser.internal.sdk.init

import android.content.Context
import com.belritra.datacapture.core.internal.sdk.init.CoreLibraryLoader
import com.belritra.datacapture.core.internal.sdk.init.LibraryLoaderInternal

object ParserLibraryLoader {
  /**
   * JvmStatic lets Java callers invoke this without going through INSTANCE.
   */
  @JvmStatic
  fun ensureInitialized(context: Context) {
    // We need to first ensure that core library loading has happened
    CoreLibraryLoader.ensureInitialized(context)

    // Then load the parser library
    LibraryLoaderInternal.getOrCreateInstance(context).loadLibsIfNeeded("sdc-parser")
  }
}
