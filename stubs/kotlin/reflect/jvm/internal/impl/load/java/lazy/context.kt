// Stand-in for kotlin-reflect's top-level child, copyWithNewDefaultTypeQualifiers and computeNewDefaultTypeQualifiers in kotlin.reflect.jvm.internal.impl.load.java.lazy. Plain: only what the lifted
// kotlin-reflect code in src calls; nothing in the app runs it.
package kotlin.reflect.jvm.internal.impl.load.java.lazy

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

fun LazyJavaResolverContext.child(typeParameterResolver: LazyJavaTypeParameterResolver): LazyJavaResolverContext =
    throw UnsupportedOperationException("kotlin-reflect stand-in")

fun LazyJavaResolverContext.copyWithNewDefaultTypeQualifiers(additionalAnnotations: Annotations): LazyJavaResolverContext =
    throw UnsupportedOperationException("kotlin-reflect stand-in")

fun LazyJavaResolverContext.computeNewDefaultTypeQualifiers(additionalAnnotations: Annotations): Any? =
    throw UnsupportedOperationException("kotlin-reflect stand-in")
