/*
 * Declares log storage: a plain write, plus two Kotlin suspend functions whose results arrive
 * through the Continuation argument.
 */
package ch.app;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItemRepository {

    void writeLog(@NotNull String message);
    /**
     * Seen from Java, a suspend function returns either its result or the coroutine-suspended
     * marker, so the declared return type is Object.
     */
    @Nullable Object loadLogs(@NotNull Continuation<? super List<LogEntry>> $completion);
    @Nullable Object deleteExceptIteration(int iteration, @NotNull Continuation<? super Unit> $completion);
}
