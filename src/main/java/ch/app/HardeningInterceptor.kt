/*
 * OkHttp interceptor that forwards a request only when the hardening provider trusts its URL and
 * otherwise throws UntrustedUrlException, so the request is never sent.
 */
package ch.app

import android.net.Uri
import ch.clx.map.hardening.IHardeningProvider
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HardeningInterceptor @Inject constructor(val hardeningProvider: IHardeningProvider) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Converted to an Android Uri because isTrusted takes a Uri.
        val uri = Uri.parse(request.url.toString())

        if (hardeningProvider.isTrusted(uri)) {
            return chain.proceed(request)
        } else {
            throw UntrustedUrlException(uri)
        }
    }

}
