/*
 * Holds the URL, method, headers, and frame and redirect flags of a web request, either copied
 * from a WebResourceRequest or passed in directly. The constructor replaces a null method and null
 * headers with defaults, so the getters never return null for them.
 */
package ch.app;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.guard.StringLookup;

public class WebRequestInfo {
  public final Uri url;

  public final String method;

  public final Map<String, String> headers;

  public final boolean forMainFrame;

  public final boolean redirect;

  public WebRequestInfo(WebResourceRequest request) {
    this(request.getUrl(), request.getMethod(), request.getRequestHeaders(), request.isForMainFrame(), request.isRedirect());
  }

  public WebRequestInfo(Uri requestUrl, @Nullable String requestMethod,
      @Nullable Map<String, String> headers, boolean isForMainFrame, boolean isRedirect) {
    url = requestUrl;
    method = requestMethod == null ? StringLookup.get(614) : requestMethod;
    // A null map becomes an empty HashMap, so headers is never null.
    this.headers = headers == null ? new HashMap<>() : headers;
    forMainFrame = isForMainFrame;
    redirect = isRedirect;
  }

  public Map<String, String> getHeaders() {
    // Returns a read-only view over the stored map; later addHeaders calls show through it.
    return Collections.unmodifiableMap(headers);
  }

  public String getMethod() {
    return method;
  }

  public Uri getUrl() {
    return url;
  }

  public boolean isNotGetMethod() {
    // Exact, case-sensitive match; since method is never null, no null check is needed.
    return !"GET".equals(method);
  }

  public boolean isForMainFrame() {
    return forMainFrame;
  }

  public boolean isRedirect() {
    return redirect;
  }

  public void addHeaders(@NonNull Map<String, String> additionalHeaders) {
    headers.putAll(additionalHeaders);
  }

  public void writeTo(OutputStream outputStream) throws IOException {
  }
}
