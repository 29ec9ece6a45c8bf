/*
 * Supplies coroutine dispatchers: mainDispatcher returns Dispatchers.Main and ioDispatcher returns
 * Dispatchers.IO, behind an injectable no-argument constructor.
 */
package ch.app;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

public final class DispatcherProvider2 implements DispatcherProvider {
    @NotNull
    @Override
    public CoroutineDispatcher mainDispatcher() {
        return Dispatchers.getMain();
    }

    @NotNull
    @Override
    public CoroutineDispatcher ioDispatcher() {
        return Dispatchers.getIO();
    }
    @Inject
    public DispatcherProvider2() {}


}
