/*
 * Holds an HTTP-style response, with status, headers, MIME type, encoding and body stream, and
 * turns it into an Android WebResourceResponse. toWebResourceResponse gives null for a wholly
 * empty value such as EMPTY, an empty text body for any redirect, and otherwise a full response
 * with a reason phrase filled in. isSuccess and isRedirect also decide cacheability.
 */
package ch.app;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import app.guard.StringLookup;

public class WebResponseData {
    /**
     * Shared value with status 0 and every other field null; toWebResourceResponse maps it to
     * null.
     */
    public static final WebResponseData EMPTY = new WebResponseData(0, null);
    public final String mimeType;
    public final String encoding;
    public final int statusCode;
    public final String reasonPhrase;
    public final Map<String, String> responseHeaders;
    public final InputStream data;

    public WebResponseData(int statusCode, final Map<String, String> responseHeaders) {
        this(null, null, statusCode, null, responseHeaders, null);
    }

    public WebResponseData(String mimeType, String encoding, int statusCode, String reasonPhrase,
                           Map<String, String> responseHeaders, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        this.responseHeaders = responseHeaders;
        this.data = data;
    }

    /**
     * Declared to return a value but always throws an SSLHandshakeException with a StringLookup
     * message.
     */
    public static WebResponseData failWithHandshakeError() throws IOException {
        throw new SSLHandshakeException(StringLookup.get(165));
    }

    public static WebResponseData empty() {
        return EMPTY;
    }

    public WebResourceResponse toWebResourceResponse() {
        // reasonPhrase is not checked, so a value with only a reason phrase and status 0 still
        // yields null.
        if (statusCode < 100 && mimeType == null && encoding == null && responseHeaders == null && data == null) {
            // Nothing set at all: no response
            return null;
        }

        // A 3xx status such as 302 is never a success, so every redirect becomes an empty
        // text/plain body with its status, headers and Location dropped.
        if (!isSuccess() && isRedirect()) {
            return new WebResourceResponse(
                    "text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
        }

        // A reason phrase is required, fall back to a default one
        String reason = reasonPhrase;
        // For example, status 204 with no phrase gets OK, while 404 gets Unknown Error.
        if (reason == null || reason.length() == 0) {
            if (isSuccess())
                reason = "OK";
            else
                reason = "Unknown Error";
        }
        return new WebResourceResponse(mimeType, encoding, statusCode, reason, responseHeaders, data);
    }

    public InputStream getData() {
        return data;
    }

    public String getEncoding() {
        return encoding;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Needs non-null responseHeaders for 2xx statuses. Only a Cache-Control value exactly public
     * or private counts, so public, max-age=60 returns false.
     */
    public boolean isCacheable() {
        if(!isSuccess())
            return false;

        String cacheControl = responseHeaders.get("Cache-Control");

        if("public".equals(cacheControl))
            return true;

        if("private".equals(cacheControl))
            return true;

        return false;
    }

    public boolean isRedirect() {
        return statusCode >= 300 && statusCode < 400;
    }

    public boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }

    /**
     * Needs non-null responseHeaders; returns null when the map has no Location entry.
     */
    public Object getLocation() {
        return responseHeaders.get("Location");
    }
}
