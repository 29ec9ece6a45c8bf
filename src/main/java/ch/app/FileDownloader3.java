/*
 * Contract for downloading a URL into a given target file. The outcome is reported through a
 * callback that receives an HttpResponse with a String body. The file name and MIME type may be
 * null.
 */
package ch.app;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileDownloader3 {
    void downloadFile(
            @NotNull Function1<? super HttpResponse<String>, Unit> handler,
            @NotNull String url,
            @Nullable String fileName,
            @Nullable String mimeType,
            @NotNull File targetFile
    );
}
