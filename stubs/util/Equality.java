// Stand-in for Play services' Objects.equal; hands on to java.util.Objects.equals.
package util;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
