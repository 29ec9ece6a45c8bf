package com.fensatia.sdk.internal;

/**
 * The NotifyListeners the app added, under the name the registry holds them by: NotifyDispatcher
 * delivers each event to every one of them.
 */
public final class NotifyListenerHolder extends NotifyDispatcher {
}
