package network

import com.squareup.moshi.Moshi
import ir.dorravo.notification.messages.downstream.InAppMessage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The SDK server's HTTP API for the notification module, at [baseUrl] (the server address from the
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
    }

    class Api(private val service: Service) {
        /** The messages of [type] waiting for this user: GET apps/<app>/users/<user>/messages?type=IN_APP. */
        fun getInAppMessages(appId: String, userId: String, type: String): PendingCall<List<InAppMessage>> =
            PendingCall(service.getInAppMessages(appId, userId, type))
    }

    /** A call whose answer goes to the tasks' untyped callback (tasks.TaskCallback). */
    class PendingCall<T>(private val call: Call<T>) {
        @Suppress("UNCHECKED_CAST")
        fun enqueue(callback: Callback<*>) = call.enqueue(callback as Callback<T>)
    }
}
