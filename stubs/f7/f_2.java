// Stand-in for kotlin-stdlib's StringsKt (part) under its minified name f7.f_2; hands on to
// kotlin.text.StringsKt: l = contains(other, ignoreCase = false), r = isBlank.
package f7;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    public static boolean l(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean r(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
