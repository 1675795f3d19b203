// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface KotlinClassFinder {
    Result findKotlinClassOrContent(JavaClass javaClass);

    Result findKotlinClassOrContent(ClassId classId);

    abstract class Result {
        public abstract KotlinJvmBinaryClass toKotlinJvmBinaryClass();

        public abstract static class ClassFileContent extends Result {
            public abstract byte[] getContent();
        }
    }
}
