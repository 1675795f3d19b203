// Stand-in for kotlin-reflect's top-level getName in kotlin.reflect.jvm.internal.impl.serialization.deserialization. Plain: only what the lifted
// kotlin-reflect code in src calls; nothing in the app runs it.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.Name

fun NameResolver.getName(index: Int): Name = throw UnsupportedOperationException("kotlin-reflect stand-in")
