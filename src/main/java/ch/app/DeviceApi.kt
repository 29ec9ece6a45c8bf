/*
 * Declares the Retrofit endpoints for three device operations: registration, server key renewal
 * and authentication. Each operation has a GET and a POST under
 * api/v2/{tenantId}/devices/{deviceId}/. The GET calls read a DeviceManagerResponse. The POST
 * calls send a DeviceManagerRequest body and pass the session in the Cookie header. All are
 * suspend functions that return a Retrofit Response, so HTTP error statuses come back as a
 * response to check rather than as an exception.
 */
package ch.app

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit api for device manager.
 */
interface DeviceApi {

    @GET("api/v2/{tenantId}/devices/{deviceId}/registration")
    @Headers("Content-Type: application/json")
    suspend fun getRegistration(
        @Path(value = "tenantId") tenantId: String,
        @Path(value = "deviceId") deviceId: String,
    ): Response<DeviceManagerResponse>

    /**
     * This POST sets no Content-Type header here. Its reply is returned as a raw ResponseBody,
     * which the caller must read and close. A null sessionId makes Retrofit leave out the Cookie
     * header.
     */
    @POST("api/v2/{tenantId}/devices/{deviceId}/registration")
    suspend fun postRegistration(
        @Path(value = "tenantId") tenantId: String,
        @Path(value = "deviceId") deviceId: String,
        @Header(value = "Cookie") sessionId: String?,
        @Body requestBody: DeviceManagerRequest,
    ): Response<ResponseBody>

    @GET("api/v2/{tenantId}/devices/{deviceId}/serverkeyrenewal")
    @Headers("Content-Type: application/json")
    suspend fun getServerKeyRenewal(
        @Path(value = "tenantId") tenantId: String,
        @Path(value = "deviceId") deviceId: String,
    ): Response<DeviceManagerResponse>

    @POST("api/v2/{tenantId}/devices/{deviceId}/serverkeyrenewal")
    suspend fun postServerKeyRenewal(
        @Path(value = "tenantId") tenantId: String,
        @Path(value = "deviceId") deviceId: String,
        @Header(value = "Cookie") sessionId: String?,
        @Body requestBody: DeviceManagerRequest,
    ): Response<ResponseBody>

    @GET("api/v2/{tenantId}/devices/{deviceId}/authentication")
    @Headers("Content-Type: application/json")
    suspend fun getAuthentication(
        @Path(value = "tenantId") tenantId: String,
        @Path(value = "deviceId") deviceId: String,
    ): Response<DeviceManagerResponse>

    /**
     * Unlike the other two POSTs, authentication parses its reply into a DeviceManagerResponse
     * instead of returning the raw body.
     */
    @POST("api/v2/{tenantId}/devices/{deviceId}/authentication")
    suspend fun postAuthentication(
        @Path(value = "tenantId") tenantId: String,
        @Path(value = "deviceId") deviceId: String,
        @Header("Cookie") sessionId: String?,
        @Body requestBody: DeviceManagerRequest,
    ): Response<DeviceManagerResponse>
}
