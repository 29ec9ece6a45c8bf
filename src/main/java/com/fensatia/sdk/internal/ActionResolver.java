/*
 * Declares a resolver that turns a session and an action into an ActionResult.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ActionResolver {
    @NotNull
    ActionResult resolve(@NotNull ActionContext.Session session, @NotNull ActionContext.Action action);
}
