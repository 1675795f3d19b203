package payload

import com.squareup.moshi.JsonClass
import inbox.MessageEvent

/**
 * A received downstream parcel: the messages it carries, in parcel order. JSON form: see
 * [TokenPayloadJsonAdapter].
 */
@JsonClass(generateAdapter = true)
class TokenPayload(val messages: List<MessageEvent>)
