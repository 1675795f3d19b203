package app.platform;

import W.i;
import kotlin.jvm.functions.Function1;

/** Maps a Void input to {@code i.b}. */
public final class UnitToResultMapper implements Function1 {
    @Override
    public final Object invoke(Object it) {
        // The argument is ignored, so every input, null included, yields this.
        return i.b;
    }
}
