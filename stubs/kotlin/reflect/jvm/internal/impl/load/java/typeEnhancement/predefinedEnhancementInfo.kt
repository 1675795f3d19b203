// Stand-in for kotlin-reflect's top-level qualifier constant b in kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement. Plain: only what the lifted
// kotlin-reflect code in src calls; nothing in the app runs it.
package kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement

/** One of the predefined qualifier sets (the real one is private). */
val b: JavaTypeQualifiers
    get() = throw UnsupportedOperationException("kotlin-reflect stand-in")
