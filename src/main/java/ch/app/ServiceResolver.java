package ch.app;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a service id to its encrypted storage, and never returns null.
 */
public interface ServiceResolver
{
    /**
     * Returns the storage for the service with the given id.
     *
     * @param name The id of the service.
     * @return The storage of the service.
     */
    @NotNull
    EncryptedJsonStorage create(@NotNull String name);
}
