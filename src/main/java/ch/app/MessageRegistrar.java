/*
 * Registry through which components attach and detach handlers for message types, either by
 * listener tag and message class or by a MessageHandler object.
 */
package ch.app;

import androidx.annotation.NonNull;

public interface MessageRegistrar {

    void registerType(String listenerTag, @NonNull Class<? extends Message<?>> messageType);

    <R extends UniqueMessage, M extends Message<R>> void registerHandler(String listenerTag, @NonNull Class<? extends M> messageType, @NonNull ResponseHandler<R, M> handler);

    <M extends Message<?>> void register(@NonNull MessageHandler<M> handler);

    void unregister(@NonNull MessageHandler<? extends Message<?>> handler);
}
