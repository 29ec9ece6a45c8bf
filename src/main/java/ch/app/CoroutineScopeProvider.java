/*
 * Supplies a Kotlin CoroutineScope on demand; invoke is declared never to return null.
 */
package ch.app;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface CoroutineScopeProvider {
    @NotNull
    CoroutineScope invoke();
}
