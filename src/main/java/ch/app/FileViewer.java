/*
 * Opens a file or attachment in an external viewer app. A fixed map, built once when the class
 * loads, lists accepted MIME types and the type to put on the VIEW intent. openFile derives a type
 * from the file extension and gets a content URI from MapFileProvider, then openWithViewer chooses
 * between a typed VIEW intent and the system downloads screen. Unknown types and a missing viewer
 * both end on the downloads screen.
 */
package ch.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.clx.map.file.MapFileProvider;

import app.guard.StringLookup;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FileViewer {
    /**
     * Key is the incoming type, value the type sent to the viewer; several spreadsheet and
     * document types collapse onto older ones, e.g. text/comma-separated-values becomes text/csv
     * and the xlsx type becomes application/vnd.ms-excel.
     */
    public static final Map<String, String> mimeTypeMap;

    public static Map<String, String> buildMimeTypeMap() {
        Map<String, String> mimeTypeSet = new HashMap<>();

        String lookedUpType = StringLookup.get(1949);
        mimeTypeSet.put(lookedUpType, lookedUpType);
        mimeTypeSet.put("image/jpg", "image/jpg");
        mimeTypeSet.put("image/png", "image/png");
        mimeTypeSet.put("image/gif", "image/gif");

        mimeTypeSet.put("application/pdf", "application/pdf");

        mimeTypeSet.put("application/x-csv", "application/vnd.ms-excel");
        mimeTypeSet.put("text/csv", "text/csv");
        mimeTypeSet.put("text/comma-separated-values", "text/csv");
        mimeTypeSet.put("application/vnd.ms-excel", "application/vnd.ms-excel");
        mimeTypeSet.put("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel");
        mimeTypeSet.put("application/vnd.openxmlformats-officedocument.spreadsheetml.template", "application/vnd.ms-excel");
        mimeTypeSet.put("application/vnd.ms-excel.sheet.macroEnabled.12", "application/vnd.ms-excel");

        mimeTypeSet.put("application/vnd.ms-powerpoint", "application/vnd.ms-powerpoint");
        mimeTypeSet.put("application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        mimeTypeSet.put("application/msword", "application/msword");
        mimeTypeSet.put("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword");

        mimeTypeSet.put("application/octet-stream", "application/octet-stream");
        mimeTypeSet.put("application/zip", "application/zip");
        mimeTypeSet.put("application/x-zip", "application/x-zip");
        mimeTypeSet.put("application/x-zip-compressed", "application/x-zip-compressed");

        // Wrapped as unmodifiable so the shared static map cannot be changed through the public
        // field.
        return Collections.unmodifiableMap(mimeTypeSet);
    }

    static {
        mimeTypeMap = buildMimeTypeMap();
    }

    public static Intent createDownloadsIntent() {
        return new Intent("android.intent.action.VIEW_DOWNLOADS");
    }

    /**
     * Null or empty input gives null; otherwise the lookup is exact and case-sensitive, so
     * image/PNG finds nothing.
     */
    public static String getViewerMimeType(String attachmentType) {
        if (attachmentType == null || attachmentType.length() == 0) {
            return null;
        }
        return mimeTypeMap.get(attachmentType);
    }

    public static String getMimeTypeFromFileName(String fileName) {
        // The extension is the text after the last dot: report.tar.gz gives gz, and a name without
        // a dot looks up an empty extension.
        int lastDotIndex = fileName.lastIndexOf('.');
        String extension;
        if (lastDotIndex == -1) {
            extension = "";
        } else {
            extension = fileName.substring(lastDotIndex + 1);
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    public static boolean isViewable(String attachmentType) {
        return FileViewer.getViewerMimeType(attachmentType) != null;
    }

    public static void openWithViewer(@NonNull Activity activity, @NonNull Uri uri, @Nullable String attachmentType) {
        Intent intent = null;
        // Worked case: a.pdf maps to application/pdf, which is in the map, so a VIEW intent is
        // built; a.txt maps to text/plain, which is not, so the downloads intent is used.
        if (isViewable(attachmentType)) {
            intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Grants the receiving app read access to the content URI for this intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, getViewerMimeType(attachmentType));
        }

        if (intent == null) {
            intent = createDownloadsIntent();
        }

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Falls back to the downloads screen when no app handles the VIEW intent; an exception
            // from this second call propagates to the caller.
            activity.startActivity(FileViewer.createDownloadsIntent());
        }
    }

    public static void openFile(@NonNull Activity activity, @NonNull File file) {
        Uri uri = MapFileProvider.getUri(activity, file);
        openWithViewer(activity, uri, getMimeTypeFromFileName(file.getName()));
    }
}
