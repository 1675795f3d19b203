// Stand-in for kotlin-stdlib's Ref.BooleanRef under its minified name h6.r_2 (S = element).
package h6;

public final class r_2 {
    public boolean S;
}
