/*
 * Supplies two non-null coroutine dispatchers, one for I/O work and one for main-thread work.
 */
package ch.app;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

// DispatcherProvider関連インターフェース定義
public interface DispatcherProvider {
    @NotNull
    CoroutineDispatcher ioDispatcher();

    @NotNull
    CoroutineDispatcher mainDispatcher();
}
