/*
 * Reads and writes files in two places: a cache subfolder of the app cache directory, and a
 * mapFiles directory under a root path read from settings. Caller-supplied names are resolved into
 * these folders, and canonical paths are compared so that names such as ../x cannot escape them,
 * except where rootRelative asks for a path to be used as given. clearCache removes cache files
 * older than five minutes, and getUriForFile moves a file into the shared MediaStore image
 * collection.
 */
package ch.app;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.FileUtils;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.inject.Inject;

import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;

import app.guard.L;

public class FileService implements FileStorage {

    public static final String TEMP_PREFIX = "tmp";

    public static final long CACHE_EXPIRY_MS = 300000L;

    public final NonNullStringSource settings;

    public final File cacheDir;

    public final ContentResolver contentResolver;

    public final Application application;

    public final Logger2 logger;

    @Inject
    public FileService(@NonNull NonNullStringSource settings, @NonNull Application application, @NonNull Logger2 logger) {
        this.settings = settings;
        this.cacheDir = new File(application.getCacheDir(), L.a(3588));
        this.cacheDir.mkdirs();
        this.contentResolver = application.getContentResolver();
        this.application = application;

        this.logger = logger;
    }

    @Override
    public String saveBytes(@NonNull String filename, byte[] bytes) throws IOException {
        ensureCacheDir();

        var path = String.format("%s/%s", cacheDir.getPath(), filename);

        var file = new File(path);

        // Names like ../secret canonicalize outside the cache folder and are refused before
        // anything is deleted.
        if (!isInside(cacheDir, file)) {
            throw new IOException("File name resolves outside the cache directory.");
        }

        // Any existing file is deleted first, so createNewFile can create it fresh and the new
        // bytes replace the old content.
        Files.deleteIfExists(Paths.get(path));

        if (file.createNewFile()) {
            try (var fos = new FileOutputStream(file)) {
                fos.write(bytes);
            }
        }

        return path;
    }

    @Override
    public String saveBytesWithOptions(@NonNull String filename, byte[] bytes, boolean rootRelative) throws IOException {
        ensureMapFilesDir();

        // With rootRelative true the filename is used as an absolute path with no containment
        // check.
        var path = resolvePath(filename, rootRelative);

        var file = new File(path);

        Files.deleteIfExists(Paths.get(path));

        if (file.createNewFile()) {
            try (var fos = new FileOutputStream(file)) {
                fos.write(bytes);
            }
        }

        return path;
    }

    @Override
    @Nullable
    public Uri getUriForFile(File file) {
        var contentValues = new ContentValues();

        // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, hence the division by 1000 for
        // the first only.
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000L);
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        var cacheUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        try (var inputStream = new FileInputStream(file); var outputStream = contentResolver.openOutputStream(cacheUri)) {
            FileUtils.copy(inputStream, outputStream);

        } catch (IOException e) {
            // On copy failure the inserted MediaStore row is deleted, null is returned and the
            // source file is kept; only a successful copy deletes it.
            if (cacheUri != null) {
                contentResolver.delete(cacheUri, null, null);
            }
            return null;
        }

        deleteTempFile(file);
        return cacheUri;
    }

    @Override
    public void copyFile(@NonNull File source, @NonNull File destination) throws IOException {
        // A missing or unreadable source is ignored without an exception, and the destination is
        // then left unchanged.
        if (!source.exists() || !source.canRead()) {
            return;
        }

        if (destination.exists()) {
            Files.delete(destination.toPath());
        }

        try(var inputStream = new FileInputStream(source); var outputStream = new FileOutputStream(destination)) {
            var inChannel = inputStream.getChannel();
            var outChannel = outputStream.getChannel();

            outChannel.transferFrom(inChannel, 0, inChannel.size());
        }
    }

    @Override
    public byte[] readFile(@NonNull String filename, boolean rootRelative) {
        ensureMapFilesDir();

        var path = resolvePath(filename, rootRelative);

        var file = new File(path);

        // A missing or unreadable file gives an empty array, so callers cannot tell it from an
        // empty file.
        if (!file.exists() || !file.canRead()) return new byte[0];

        return FilesKt.readBytes(file);
    }

    @Override
    public void clearCache() {
        var files = cacheDir.listFiles();

        // listFiles returns null when the folder is missing or cannot be listed; then nothing is
        // deleted.
        if (files == null) return;

        Arrays.stream(files)
                .filter(FileService::isExpired)
                .forEach(File::delete);
    }

    @Override
    @Nullable
    public File getFile(@NonNull String filename) {
        ensureCacheDir();

        var file = new File(String.format("%s/%s", cacheDir.getPath(), filename));
        if (isInside(cacheDir, file) && file.exists() && file.canRead()) {
            return file;
        }

        return null;
    }

    @Override
    public File getCacheDir() {
        return cacheDir;
    }

    @Override
    public boolean removeFile(@NonNull String filename) {
        // Always resolved under mapFiles; a name escaping that folder raises
        // IllegalArgumentException here rather than returning false, since only IOException is
        // caught.
        var path = resolvePath(filename, false);

        try {
            return Files.deleteIfExists(Paths.get(path));
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public byte[] readUri(@NonNull Uri uri) {
        try (var inputStream = contentResolver.openInputStream(uri)) {
            return ByteStreamsKt.readBytes(inputStream);
        } catch (IOException e) {
            return new byte[0];
        }
    }

    @NonNull
    @Override
    public File createFile(@NonNull String extension) throws IOException {
        // For extension jpg this creates tmp, a random number and .jpg inside the cache folder,
        // where clearCache may delete it once five minutes old.
        return File.createTempFile(TEMP_PREFIX, String.format(".%s", extension), cacheDir);
    }

    @Nullable
    @Override
    public String getMimeTypeFromUri(@NonNull Uri uri) {
        return contentResolver.getType(uri);
    }

    public static boolean isExpired(File file) {
        // Directories never expire; example: with now = 1,000,000 ms a file modified at 600,000 is
        // older than 700,000 and expires, one modified at 800,000 does not.
        if (file.isDirectory()) return false;

        var now = System.currentTimeMillis();

        return file.lastModified() < now - CACHE_EXPIRY_MS;
    }

    public final void deleteTempFile(File file) {
        if (!file.delete()) {
            logger.debug("FileService - Failed to delete temporary photo file.");
        }
    }

    public final void ensureMapFilesDir() {
        var dir = new File(this.settings.getValue() + "/mapFiles");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public final void ensureCacheDir() {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public final String resolvePath(String path, boolean rootRelative) {
        if (rootRelative) {
            return path;
        } else {
            // Example: root /data/r and name a.map give /data/r/mapFiles/a.map, while ../b
            // canonicalizes to /data/r/b, outside /data/r/mapFiles, and throws.
            var resolved = String.format("%s/%s/%s", this.settings.getValue(), "mapFiles", path);
            var base = new File(String.format("%s/%s", this.settings.getValue(), "mapFiles"));
            if (!isInside(base, new File(resolved))) {
                throw new IllegalArgumentException("File name resolves outside the map files directory.");
            }
            return resolved;
        }
    }

    private static boolean isInside(File base, File file) {
        try {
            // Path.startsWith compares whole name elements, so /base2 is not inside /base;
            // canonical form resolves .. and symbolic links, and an IOException counts as outside.
            return file.getCanonicalFile().toPath().startsWith(base.getCanonicalFile().toPath());
        } catch (IOException e) {
            return false;
        }
    }
}
