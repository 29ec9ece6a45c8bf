/*
 * Runs parser library setup from a content provider's onCreate, skipping it when no context is
 * attached; onCreate still returns true.
 */
package com.belritra.datacapture.parser.internal.sdk.init

import com.belritra.datacapture.core.internal.sdk.init.EmptyContentProvider
import app.guard.NativeBootstrap

class ParserLibraryLoaderContentProvider : EmptyContentProvider() {
  companion object {
    init { NativeBootstrap.ensureLoaded() }
  }

  override fun onCreate(): Boolean {
    context?.let {
      ParserLibraryLoader.ensureInitialized(it)
    }

    return true
  }
}
