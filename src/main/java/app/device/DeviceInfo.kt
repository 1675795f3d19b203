package app.device

import android.content.Context

/** Device facts read from the context (DispatchLambda kind 19 hashes its android_id). */
class DeviceInfo(@JvmField val context: Context)
