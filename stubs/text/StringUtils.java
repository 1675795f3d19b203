// Stand-in for kotlin-stdlib's StringsKt.isBlank under the name text.StringUtils; hands on to
// kotlin.text.StringsKt.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
