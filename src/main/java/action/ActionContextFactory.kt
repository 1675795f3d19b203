package action

import android.content.Context
import app.collect.ActionContext
import core.MetrixMoshi

/**
 * Builds the [ActionContext] an action runs with, for one message.
 */
class ActionContextFactory(private val moshi: MetrixMoshi, private val context: Context) {
    fun create(messageId: String, message: Any?): ActionContext =
        ActionContext(context, moshi, messageId, message)
}
