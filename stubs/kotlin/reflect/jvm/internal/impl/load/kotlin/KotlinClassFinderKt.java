// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class KotlinClassFinderKt {
    private KotlinClassFinderKt() {
    }

    public static KotlinJvmBinaryClass findKotlinClass(KotlinClassFinder finder, JavaClass javaClass) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    public static KotlinJvmBinaryClass findKotlinClass(KotlinClassFinder finder, ClassId classId) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}
