package ch.app;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend-style API: each call takes a Continuation, so the result is typed Object because it may
 * be a suspension marker instead of the value.
 */
public interface ItemRepository {

    void setToken(@NotNull String token);
    @Nullable Object loadItems(@NotNull Continuation<? super List<LogEntry>> $completion);
    @Nullable Object deleteItem(int id, @NotNull Continuation<? super Unit> $completion);
}
