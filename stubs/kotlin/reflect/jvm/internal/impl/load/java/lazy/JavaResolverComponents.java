// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.lazy;

import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaClassesTracker;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache;
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider;

/**
 * Declares just nine getters, all abstract, while kotlin-reflect's JavaResolverComponents is a
 * concrete class built from its components, whose getters return the objects it was given.
 */
public abstract class JavaResolverComponents {
    public abstract JavaPropertyInitializerEvaluator getJavaPropertyInitializerEvaluator();

    public abstract JavaClassFinder getFinder();

    public abstract KotlinClassFinder getKotlinClassFinder();

    public abstract JavaClassesTracker getJavaClassesTracker();

    public abstract JavaSourceElementFactory getSourceElementFactory();

    public abstract JavaResolverCache getJavaResolverCache();

    public abstract SyntheticJavaPartsProvider getSyntheticPartsProvider();

    public abstract SignatureEnhancement getSignatureEnhancement();

    public abstract DeserializedDescriptorResolver getDeserializedDescriptorResolver();
}
