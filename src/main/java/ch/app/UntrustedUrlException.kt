/*
 * IOException for a URI judged not trusted, with the URI included in its message.
 */
package ch.app

import android.net.Uri
import java.io.IOException

class UntrustedUrlException(url: Uri) : IOException("URL is not trusted: $url")
