/*
 * Supplies the process-wide kotlinx GlobalScope as the coroutine scope. Coroutines launched in it
 * are not tied to any lifecycle, and using it needs the DelicateCoroutinesApi opt-in that both
 * members carry.
 */
package ch.app;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelicateCoroutinesApi;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

@DelicateCoroutinesApi
public final class GlobalScopeProvider implements CoroutineScopeProvider {
    @NotNull
    public final GlobalScope scope = GlobalScope.INSTANCE;

    @Inject
    public GlobalScopeProvider() {
    }

    @DelicateCoroutinesApi
    @NotNull
    @Override
    public CoroutineScope invoke() {
        return this.scope;
    }
}
