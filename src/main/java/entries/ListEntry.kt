package entries

import ir.dorravo.internal.messaging.message.StoredMessage

/** One change of the message store waiting to be persisted (TaskDispatcher case 5). */
sealed class ListEntry

/** A message added under its id. */
class StoredEntry(@JvmField val message: StoredMessage) : ListEntry()

/** A message removed: its id. */
class RemovedEntry(@JvmField val key: String) : ListEntry()
