/*
 * Store of DialogContent messages: lists all of them, finds one by id (null when absent), adds
 * one, and registers an EventListener.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface MessageRegistry {
    @NonNull
    List<DialogContent> getMessages();

    @Nullable
    DialogContent findMessage(@NonNull String messageId);

    void registerListener(@NonNull EventListener listener);

    void putMessage(@NonNull DialogContent message);
}
