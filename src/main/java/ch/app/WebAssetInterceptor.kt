/*
 * Serves WebView requests through WebViewAssetLoader. It returns null when no handler matches, and
 * the WebView then loads the URL normally.
 */
package ch.app

import android.net.Uri
import android.webkit.WebResourceResponse
import androidx.webkit.WebViewAssetLoader

public class WebAssetInterceptor(private val assetLoader: WebViewAssetLoader) : RequestInterceptor {

  override fun intercept(url: Uri): WebResourceResponse? {
    return assetLoader.shouldInterceptRequest(url)
  }
}
