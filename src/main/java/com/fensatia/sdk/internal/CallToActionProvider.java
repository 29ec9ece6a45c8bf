/*
 * Declares a provider that builds a list of CallToAction objects from a list of actions and a key
 * alias.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.callstoaction.CallToAction;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CallToActionProvider {
    @NotNull
    List<CallToAction> getCallToActions(@NotNull List<ActionContext.Action> px, @NotNull String keyAlias);
}
