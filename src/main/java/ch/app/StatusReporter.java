package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface StatusReporter
{
    public boolean isSupported(final int mapInfoType);
    /**
     * storage must not be null, while content may be null.
     */
    public void report(@NonNull SecureStorage4 storage, final int kind,  @Nullable final String content);
    public String resolveText(final int kind,  @NonNull final String key);

}
