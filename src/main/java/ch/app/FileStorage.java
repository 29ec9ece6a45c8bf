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
    public File createFile(@NonNull String path) throws IOException;
    @Nullable
    public Uri getUriForFile(File file);
    public File getCacheDir();
    public void clearCache();
    public void copyFile(@NonNull File file, @NonNull File path) throws IOException;
    public String getPathFromUri(@NonNull Uri uri);

    public byte[] readUri(@NonNull Uri uri);

    public File getFile(@NonNull String path) throws IOException;
    public String saveBytes(@NonNull String path, byte[] bytes) throws IOException;
    /**
     * The encrypt flag chooses whether the bytes are stored encrypted. readFile's decrypt flag
     * reads them back.
     */
    public String saveBytesWithOptions(@NonNull String path, byte[] bytes, boolean encrypt) throws IOException;
    public byte[] readFile(@NonNull String path, boolean decrypt) throws IOException;
    public boolean removeFile(@NonNull String path);

}
