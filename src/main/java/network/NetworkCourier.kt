package network

import app.payload.MessageBatchPayload
import com.squareup.moshi.Moshi
import ir.dorravo.attribution.AttributionData
import ir.dorravo.network.UserIdCaptureResponseModel
import ir.dorravo.notification.messages.downstream.InAppMessage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The SDK server's HTTP API, at [baseUrl] (the server address from the
 * manifest setting, see NetworkCourier_Provider). Bodies are read with the SDK's Moshi.
 */
class NetworkCourier(baseUrl: String, moshi: Moshi) {
    @JvmField
    val api: Api = Api(
        Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(Service::class.java)
    )

    interface Service {
        @GET("apps/{appId}/users/{userId}/messages")
        fun getInAppMessages(
            @Path("appId") appId: String,
            @Path("userId") userId: String,
            @Query("type") type: String,
        ): Call<List<InAppMessage>>

        @POST("apps/{appId}/messages")
        fun sendParcel(@Path("appId") appId: String, @Body parcel: MessageBatchPayload): Call<Unit>

        @GET("apps/{appId}/config")
        fun getConfig(@Path("appId") appId: String): Call<Map<String, Any>>

        @POST("apps/{appId}/users/capture")
        fun captureUserId(@Path("appId") appId: String, @Body ids: Map<String, String>): Call<UserIdCaptureResponseModel>

        @GET("apps/{appId}/users/{userId}/attribution")
        fun getAttribution(
            @Path("appId") appId: String,
            @Path("userId") userId: String,
            @Query("referrer") referrer: String?,
        ): Call<AttributionData>
    }

    class Api(private val service: Service) {
        /** The messages of [type] waiting for this user: GET apps/<app>/users/<user>/messages?type=IN_APP. */
        fun getInAppMessages(appId: String, userId: String, type: String): PendingCall<List<InAppMessage>> =
            PendingCall(service.getInAppMessages(appId, userId, type))

        /** Uploads one parcel of messages: POST apps/<app>/messages, the body a MessageBatchPayload. */
        fun sendParcel(appId: String, parcel: MessageBatchPayload) = PendingCall(service.sendParcel(appId, parcel))

        /** The SDK settings for this app: GET apps/<app>/config -> JSON object. */
        fun getConfig(appId: String) = PendingCall(service.getConfig(appId))

        /** The server's user id for these ids: POST apps/<app>/users/capture. */
        fun captureUserId(appId: String, ids: Map<String, String>) = PendingCall(service.captureUserId(appId, ids))

        /** This install's attribution: GET apps/<app>/users/<user>/attribution?referrer=<store referrer JSON>. */
        fun getAttribution(appId: String, userId: String, referrer: String?) =
            PendingCall(service.getAttribution(appId, userId, referrer))
    }

    /** A call whose answer goes to the tasks' untyped callback (tasks.TaskCallback). */
    class PendingCall<T>(private val call: Call<T>) {
        @Suppress("UNCHECKED_CAST")
        fun enqueue(callback: Callback<*>) = call.enqueue(callback as Callback<T>)
    }
}
