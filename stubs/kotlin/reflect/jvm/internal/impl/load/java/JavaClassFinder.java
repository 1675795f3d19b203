// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java;

import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface JavaClassFinder {
    JavaClass findClass(Request request);

    Set<String> knownClassNamesInPackage(FqName packageFqName);

    /** Built through the defaults constructor (mask and marker), as Kotlin callers compile it. */
    final class Request {
        public Request(ClassId classId, byte[] previouslyFoundClassFileContent, JavaClass outerClass, int mask,
                DefaultConstructorMarker marker) {
        }
    }
}
