/*
 * Receives result events: titles and values, each through its own non-null callback.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ResultListener {
   void onTitle(@NotNull ResultEvent.Title title);

   void onValue(@NotNull ResultEvent.Value value);
}
