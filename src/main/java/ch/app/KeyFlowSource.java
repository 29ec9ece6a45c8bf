/*
 * Key-based string source. observeValues has the Java shape of a Kotlin suspend function yielding
 * a Flow of values. getValue reads one value with a hint.
 */
package ch.app;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyFlowSource {
    @Nullable
    Object observeValues(@NotNull String key, @NotNull Continuation<? super Flow<String>> continuation);

    @NotNull
    String getValue(@NotNull String key, @NotNull String hint);
}
