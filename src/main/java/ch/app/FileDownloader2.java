/*
 * Contract for fetching a URL into a target file. It can send one header given by name and value,
 * and it reports the HttpResponse<File> to the completion callback.
 */
package ch.app;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileDownloader2 {
    void download(
            @NotNull Function1<? super HttpResponse<File>, Unit> completionHandler,
            @NotNull String url,
            @Nullable String headerValue,
            @Nullable String headerName,
            @Nullable String filePath,
            @NotNull File targetFile
    );
}
