/*
 * Builds a ResolveResult from request data, config state, a callback handle and response info, all
 * non-null.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface Resolver {

  @NotNull
  ResolveResult resolve(@NotNull RequestData requestData,
                        @NotNull ConfigState configState,
                        @NotNull CallbackHandle callbackHandle,
                        @NotNull ResponseInfo responseInfo);
}
