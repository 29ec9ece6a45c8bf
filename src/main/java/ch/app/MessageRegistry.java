package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface MessageRegistry {
    @NonNull
    List<Credentials> getMessages();

    /**
     * Returns null when no message has that id. getMessages never returns null.
     */
    @Nullable
    Credentials findMessage(@NonNull String messageId);

    void registerListener(@NonNull CredentialsListener listener);

    void removeMessage(@NonNull Credentials message);
}
