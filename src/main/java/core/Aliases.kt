package core

/** The SDK storage and the SDK's Moshi holder under the names the DI providers use. */
typealias MetrixStorage = app.metrix.state.NotificationConfig
typealias MetrixMoshi = app.metrix.state.JsonMapper
typealias CoreLifecycle = app.metrix.state.StateHolder
