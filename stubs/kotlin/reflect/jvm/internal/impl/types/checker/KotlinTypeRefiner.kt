// Stand-in for kotlin-reflect's top-level refineTypes in kotlin.reflect.jvm.internal.impl.types.checker. Plain: only what the lifted
// kotlin-reflect code in src calls; nothing in the app runs it.
package kotlin.reflect.jvm.internal.impl.types.checker

import kotlin.reflect.jvm.internal.impl.types.KotlinType

fun KotlinTypeRefiner.refineTypes(types: Iterable<KotlinType>): List<KotlinType> =
    throw UnsupportedOperationException("kotlin-reflect stand-in")
