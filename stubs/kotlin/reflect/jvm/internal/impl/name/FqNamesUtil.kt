// Stand-in for kotlin-reflect's top-level findValueForMostSpecificFqname in kotlin.reflect.jvm.internal.impl.name. Plain: only what the lifted
// kotlin-reflect code in src calls; nothing in the app runs it.
package kotlin.reflect.jvm.internal.impl.name

fun <V> FqName.findValueForMostSpecificFqname(values: Map<FqName, V>): V? =
    throw UnsupportedOperationException("kotlin-reflect stand-in")
