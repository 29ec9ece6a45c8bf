package ch.app;

import androidx.annotation.NonNull;

/**
 * Registers an EventHandler for an action type, and dispatches actions to the handlers of their
 * type. dispatch always gets a non-null MapAction.
 */
public interface MessageListener{


    void register(String actionType, EventHandler eventHandler);

    void dispatch(@NonNull MapAction mapAction);

}
