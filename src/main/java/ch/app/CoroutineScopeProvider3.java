/*
 * Single-method contract that hands out a CoroutineScope declared never null.
 */
package ch.app;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface CoroutineScopeProvider3 {

    @NotNull CoroutineScope invoke();

}
