package ch.app;

import androidx.annotation.NonNull;

/**
 * Receives messages with their EventHandler. onError always gets a non-null MapAction.
 */
public interface MessageListener{


    void onMessage(String message, EventHandler eventHandler);

    void onError(@NonNull MapAction mapAction);

}
