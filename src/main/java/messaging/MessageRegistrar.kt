package messaging

import ir.dorravo.internal.messaging.message.MessageRegistry
import ir.dorravo.notification.messaging.TrackInApp
import ir.dorravo.notification.messaging.TrackNotification

/** Registers the notification module's upstream messages, so stored ones can be read back. */
class MessageRegistrar(registry: MessageRegistry) {
    init {
        registry.register("inAppResponse", TrackInApp::class.java)
        registry.register("trackPushNotification", TrackNotification::class.java)
    }
}
