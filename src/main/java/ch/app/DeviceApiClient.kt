/*
 * Implements DeviceApi by handing every call to a Retrofit proxy that is built once, at
 * construction, from the DeviceManager configuration's URL, a Gson converter and the shared OkHttp
 * client. Each suspend method passes its tenant id, device id, optional cookie and request body
 * unchanged to the proxy and returns the raw Response. Status checks and error bodies are
 * therefore left to the caller. Network failures still surface as exceptions from the suspend
 * call.
 */
package ch.app

import com.google.gson.GsonBuilder
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

class DeviceApiClient @Inject constructor(configStore: ConfigurationStore, gsonBuilder: GsonBuilder, okHttpClientProvider: HttpClients) : DeviceApi {
	/**
	 * Retrofit's baseUrl rejects a URL whose path does not end in a slash, so the configured URL
	 * is normalised first; the relative api/v2 paths then resolve beneath it.
	 */
	private val api: DeviceApi = Retrofit.Builder()
		.baseUrl(UrlUtils.ensureTrailingSlash(configStore.getRequired("DeviceManager", DeviceManagerConfiguration::class.java).url))
		.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
		.client(okHttpClientProvider.client)
		.build()
		.create(DeviceApi::class.java)

	/**
	 * A non-2xx status comes back as a Response here rather than being thrown, because the return
	 * type is Response.
	 */
	@GET("api/v2/{tenantId}/devices/{deviceId}/authentication")
	@Headers("Content-Type: application/json")
	override suspend fun getAuthentication(@Path("tenantId") tenantId: String, @Path("deviceId") deviceId: String): Response<DeviceManagerResponse> {
        return api.getAuthentication(tenantId, deviceId)
	}

	@GET("api/v2/{tenantId}/devices/{deviceId}/serverkeyrenewal")
	@Headers("Content-Type: application/json")
	override suspend fun getServerKeyRenewal(@Path("tenantId") tenantId: String, @Path("deviceId") deviceId: String): Response<DeviceManagerResponse> {
        return api.getServerKeyRenewal(tenantId, deviceId)
	}

	/**
	 * Retrofit leaves out the Cookie header when the cookie is null.
	 */
	@POST("api/v2/{tenantId}/devices/{deviceId}/authentication")
	override suspend fun postAuthentication(@Path("tenantId") tenantId: String, @Path("deviceId") deviceId: String, @Header("Cookie") cookie: String?, @Body deviceRequest: DeviceManagerRequest): Response<DeviceManagerResponse> {
        return api.postAuthentication(tenantId, deviceId, cookie, deviceRequest)
	}

	/**
	 * Returns the unparsed ResponseBody, so the caller reads the body itself.
	 */
	@POST("api/v2/{tenantId}/devices/{deviceId}/serverkeyrenewal")
	override suspend fun postServerKeyRenewal(@Path("tenantId") tenantId: String, @Path("deviceId") deviceId: String, @Header("Cookie") cookie: String?, @Body deviceRequest: DeviceManagerRequest): Response<ResponseBody> {
        return api.postServerKeyRenewal(tenantId, deviceId, cookie, deviceRequest)
	}

	@GET("api/v2/{tenantId}/devices/{deviceId}/registration")
	@Headers("Content-Type: application/json")
	override suspend fun getRegistration(@Path("tenantId") tenantId: String, @Path("deviceId") deviceId: String): Response<DeviceManagerResponse> {
        return api.getRegistration(tenantId, deviceId)
	}

	/**
	 * Like serverkeyrenewal, this returns the raw body instead of a DeviceManagerResponse.
	 */
	@POST("api/v2/{tenantId}/devices/{deviceId}/registration")
	override suspend fun postRegistration(@Path("tenantId") tenantId: String, @Path("deviceId") deviceId: String, @Header("Cookie") cookie: String?, @Body deviceRequest: DeviceManagerRequest): Response<ResponseBody> {
        return api.postRegistration(tenantId, deviceId, cookie, deviceRequest)
	}
}
