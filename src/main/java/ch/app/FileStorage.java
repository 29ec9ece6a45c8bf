package ch.app;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

/**
 * File access; the annotations say createFile never returns null, while getUriForFile may.
 */
public interface FileStorage {

    @NonNull
    public File createFile(@NonNull String extension) throws IOException;
    @Nullable
    public Uri getUriForFile(File file);
    public File getCacheDir();
    public void clearCache();
    public void copyFile(@NonNull File file, @NonNull File path) throws IOException;
    public String getMimeTypeFromUri(@NonNull Uri uri);

    public byte[] readUri(@NonNull Uri uri);

    public File getFile(@NonNull String path) throws IOException;
    public String saveBytes(@NonNull String path, byte[] bytes) throws IOException;
    /**
     * With rootRelative the path is taken as it is; without it, it is resolved inside the map files
     * directory. readFile takes the same flag.
     */
    public String saveBytesWithOptions(@NonNull String path, byte[] bytes, boolean rootRelative) throws IOException;
    public byte[] readFile(@NonNull String path, boolean rootRelative) throws IOException;
    public boolean removeFile(@NonNull String path);

}
