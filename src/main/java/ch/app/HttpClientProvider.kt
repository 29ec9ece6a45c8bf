/*
 * Builds two OkHttp clients once per singleton and hands them out through HttpClients. getClient
 * returns a client that logs every request and response through Logger2 and uses OkHttp's default
 * timeouts. getSecureClient returns a client that carries the error-logging and hardening
 * interceptors and uses longer explicit timeouts.
 */
package ch.app

import java.time.Duration
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Singleton
class HttpClientProvider @Inject constructor(
  logger: Logger2,
  aclInterceptor: HardeningInterceptor,
  httpErrorLoggingInterceptor: ErrorLoggingInterceptor,
) : HttpClients {

  public val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()

  private val plainClient: OkHttpClient = OkHttpClient.Builder()
    .addInterceptor(
      HttpLoggingInterceptor { message ->
        logger.debug(message)
      }.apply {
        // BODY logs headers and full bodies of every call through logger.debug.
        level = HttpLoggingInterceptor.Level.BODY
      },
    )
    .build()

  /**
   * The error logger is an application interceptor and runs once per call. The hardening
   * interceptor is a network interceptor and runs for each actual network request, including
   * redirects.
   */
  private val aclClient: OkHttpClient = OkHttpClient.Builder()
    .addInterceptor(httpErrorLoggingInterceptor)
    .addNetworkInterceptor(aclInterceptor)
    .readTimeout(Duration.ofMillis(READ_TIMEOUT_MS))
    .connectTimeout(Duration.ofMillis(CONNECT_TIMEOUT_MS))
    .build()

  override fun getClient(): OkHttpClient = plainClient

  override fun getSecureClient(): OkHttpClient = aclClient

  public companion object {

    /**
     * Both timeouts are given in milliseconds, so 38000 is 38 seconds and 40000 is 40 seconds.
     */
    public const val READ_TIMEOUT_MS: Long = 38000L
    public const val CONNECT_TIMEOUT_MS: Long = 40000L
  }
}
