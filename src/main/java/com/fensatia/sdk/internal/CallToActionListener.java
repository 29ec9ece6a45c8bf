/*
 * Receives a non-null call to action, either alone or paired with a non-null error.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.callstoaction.CallToAction;

import org.jetbrains.annotations.NotNull;

public interface CallToActionListener {
   void onCallToAction(@NotNull CallToAction callToAction);

   void onCallToActionError(@NotNull CallToAction callToAction, @NotNull Error error);
}
