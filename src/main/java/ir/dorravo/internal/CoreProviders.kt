package ir.dorravo.internal

import collect.AppComponents

/** The core's shared objects, from the core component. */
object MetrixStorage_Provider {
    fun provide() = AppComponents.coreComponent.storage
}

object MetrixMoshi_Provider {
    fun provide() = AppComponents.coreComponent.moshi
}

object CoreLifecycle_Provider {
    fun provide() = AppComponents.coreComponent.coreLifecycle

    fun get_2() = provide()
}
