package app.platform;

import W.i;

/** Maps a Void input to {@code i.b}. */
public final class UnitToResultMapper implements g6.b_2 {
    @Override
    public final Object invoke(Object it) {
        // The argument is ignored, so every input, null included, yields this.
        return i.b;
    }
}
