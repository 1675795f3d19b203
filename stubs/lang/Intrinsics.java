// Stand-in for kotlin-stdlib's Intrinsics under the name lang.Intrinsics, with both its real
// member names and the minified ones (f, e, a, c, k, l from h6.i); hands on to
// kotlin.jvm.internal.Intrinsics.
package lang;

public final class Intrinsics extends h6.i {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
