/*
 * Contract with one method, onShake, which takes a Kotlin no-argument action returning Unit.
 */
package ch.app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface DeferredActionRunner {
    void onShake(@NotNull Function0<Unit> action);
}
