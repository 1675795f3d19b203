// Stand-in for kotlin-reflect's top-level isObjectMethodInInterface in kotlin.reflect.jvm.internal.impl.load.java.structure. Plain: only what the lifted
// kotlin-reflect code in src calls; nothing in the app runs it.
package kotlin.reflect.jvm.internal.impl.load.java.structure

fun isObjectMethodInInterface(method: JavaMethod): Boolean =
    throw UnsupportedOperationException("kotlin-reflect stand-in")
