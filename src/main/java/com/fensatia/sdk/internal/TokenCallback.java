/*
 * Receives an operation's outcome: plain success, or an SDK Error.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface TokenCallback {
   void onSuccess();

   void onError(@NotNull com.fensatia.sdk.Error error);
}
