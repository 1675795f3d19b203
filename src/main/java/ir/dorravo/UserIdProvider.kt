package ir.dorravo

import collect.AppComponents

/** The user id holder under the name the DI providers use. */
typealias UserIdProvider = UserIdHolder

object UserIdProvider_Provider {
    fun provide(): UserIdProvider = AppComponents.coreComponent.userIdHolder
}
