package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface StatusReporter
{
    public boolean needsMigration(final int version);
    /**
     * storage must not be null, while secret may be null.
     */
    public void migrate(@NonNull SecureStorage4 storage, final int fromVersion,  @Nullable final String secret);
    public String resolveSecret(final int version,  @NonNull final String secret);

}
