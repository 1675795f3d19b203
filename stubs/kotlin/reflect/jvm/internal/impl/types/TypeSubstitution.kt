// Stand-in for kotlin-reflect's top-level replace and starProjectionType in kotlin.reflect.jvm.internal.impl.types. Plain: only what the lifted
// kotlin-reflect code in src calls; nothing in the app runs it.
package kotlin.reflect.jvm.internal.impl.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

fun SimpleType.replace(newArguments: List<TypeProjection>): SimpleType =
    throw UnsupportedOperationException("kotlin-reflect stand-in")

fun TypeParameterDescriptor.starProjectionType(): KotlinType =
    throw UnsupportedOperationException("kotlin-reflect stand-in")
