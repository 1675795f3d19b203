// Stand-in for kotlin-stdlib's Intrinsics under its minified name h6.i; hands on to
// kotlin.jvm.internal.Intrinsics.
package h6;

import kotlin.jvm.internal.Intrinsics;

public class i {
    protected i() {
    }

    /** checkNotNullParameter */
    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** stringPlus, minified with the arguments the other way round: prefix + value. */
    public static String k(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }

    /** throwUninitializedPropertyAccessException */
    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
