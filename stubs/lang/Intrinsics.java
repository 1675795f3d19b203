// Stand-in for kotlin-stdlib's Intrinsics under the name lang.Intrinsics, for callers that import
// the simple name Intrinsics but call its minified members (f, e, a, c, k, l): it is h6.i, handing
// on to kotlin.jvm.internal.Intrinsics.
package lang;

public final class Intrinsics extends h6.i {
    private Intrinsics() {
    }
}
