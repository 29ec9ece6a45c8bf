/*
 * Implements the listener registry's factory by building a fresh AuthListener for each request,
 * passing it the listener id and the notifier and error handler held since construction.
 */
package com.fensatia.sdk.internal;

final class AuthListenerFactory implements ListenerRegistry.Factory {
    private final ColumnTranslator errorHandler;
    private final Notify notifier;

    public AuthListenerFactory(Notify notifier, ColumnTranslator errorHandler) {
        this.notifier = notifier;
        this.errorHandler = errorHandler;
    }

    @Override
    public final ListenerHandle createListener(String request, String listenerId) {
        return new AuthListener(listenerId, this.notifier, this.errorHandler).build(request);
    }
}
