/*
 * Downloads remote content asynchronously and hands the result back as a jdeferred Promise.
 * loadStream wraps a FetchTask in a FutureTask and runs it on a fixed pool of four threads; the
 * task opens the connection through the IHardeningProvider, feeds the response stream to a
 * converter, and records either the result or the exception. Its completion callback then calls
 * settle, which rejects the deferred on error and resolves it otherwise. loadString is loadStream
 * with a converter that reads the whole body as one string.
 */
package ch.app;

import android.net.Uri;
import android.util.Base64;

import androidx.annotation.NonNull;

import ch.clx.map.hardening.IHardeningProvider;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import javax.inject.Inject;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import app.guard.StringLookup;

public class UrlLoader implements RemoteFileLoader {
    @Inject
    public UrlLoader(@NonNull IHardeningProvider hardeningProvider) {
        this.hardeningProvider = hardeningProvider;
    }

    /**
     * Downloads a URL and converts the body; the outcome is always reported through onDone.
     */
    public class FetchTask<T> implements Callable<Object> {
        @NonNull
        public final Uri url;
        @NonNull
        public final ValueCallback2<FetchTask<T>> onDone;
        @NonNull
        public final Transformer<T, InputStream> converter;

        /**
         * Set on the pool thread before onDone is invoked; settle checks error first, so a
         * non-null error decides the outcome even if result was assigned.
         */
        public Exception error;
        public T result;

        public FetchTask(@NonNull Uri url, @NonNull Transformer<T, InputStream> converter, @NonNull ValueCallback2<FetchTask<T>> onDone) {
            this.url = url;
            this.converter = converter;
            this.onDone = onDone;
        }

        @Override
        public Object call() {
            try {
                HttpURLConnection urlConnection = (HttpURLConnection)
                        hardeningProvider.createSource(url).open();
                // Timeouts of 5000 ms apply to connecting and to each blocking read, so a stalled
                // server makes the task fail instead of holding a pool thread indefinitely.
                urlConnection.setConnectTimeout(5000);
                urlConnection.setReadTimeout(5000);
                // Credentials embedded in the URL are sent as an Authorization header
                if (url.getEncodedUserInfo() != null) {
                    // The user-info part is Base64 encoded without line breaks and appended to a
                    // prefix from StringLookup to form the header value.
                    String authorization = StringLookup.lookup(2431) + new String(
                        Base64.encode(url.getEncodedUserInfo().getBytes(StandardCharsets.UTF_8),
                            Base64.NO_WRAP
                        ), StandardCharsets.UTF_8
                    );
                    urlConnection.setRequestProperty("Authorization", authorization);
                }
                // Try-with-resources closes the stream and the finally disconnects even when the
                // converter throws; that exception still reaches the outer catch.
                try (final InputStream in = new BufferedInputStream(urlConnection.getInputStream())) {
                    result = converter.invoke(in);
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                // Any failure, from opening the connection through conversion, is stored rather
                // than thrown, so the FutureTask itself completes normally.
                error = e;
            } finally {
                // onDone runs in finally, so the callback fires exactly once for success and
                // failure alike, on the pool thread.
                onDone.invoke(this);
            }
            // Returns the task itself; loadStream does not use this value and relies on onDone
            // instead.
            return this;
        }
    }

    @NonNull
    public final IHardeningProvider hardeningProvider;

    @Override
    public <T> Promise<T, Object, Object> loadStream(
            @NonNull final Uri url,
            @NonNull final Transformer<T, InputStream> converterFunction) {
        // The deferred is settled from the worker thread through the onDone callback; the caller
        // gets its promise back without waiting for the download.
        DeferredObject<T, Object, Object> deferred = new DeferredObject<>();
        final FutureTask<Object> task = new FutureTask<>(
            new FetchTask<>(
                url,
                converterFunction,
                (FetchTask<T> fetchTask) -> settle(deferred, fetchTask))
        );
        executor.execute(task);
        return deferred.promise();
    }

    public static String readString(@NonNull InputStream s) {
        // The "\\A" delimiter matches only at the start of input, so next returns the whole stream
        // as one token; an empty body has no token and gives "". The charset name comes from
        // StringLookup.
        Scanner scanner = new Scanner(s, StringLookup.lookup(1294)).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    @Override
    public Promise<String, Object, Object> loadString(@NonNull Uri url) {
        return loadStream(url, UrlLoader::readString);
    }

    public static <T> void settle(
            @NonNull DeferredObject<T, Object, Object> deferred,
            @NonNull FetchTask<T> task) {
        // A failed fetch rejects with the stored exception; otherwise the promise resolves with
        // the converter's result, which may be null.
        if (task.error != null) {
            deferred.reject(task.error);
        } else {
            deferred.resolve(task.result);
        }
    }

    @NonNull
    public final ExecutorService executor = Executors.newFixedThreadPool(4);
}
