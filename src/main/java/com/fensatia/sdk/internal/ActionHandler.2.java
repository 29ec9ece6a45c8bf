/*
 * Contract for receiving one non-null CallToAction through the handle callback.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.callstoaction.CallToAction;

import org.jetbrains.annotations.NotNull;

public interface ActionHandler {

    public void handle(@NotNull CallToAction callToAction);
}
