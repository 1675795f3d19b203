// Stand-in for an R8-merged interpolator class of androidx.customview under its minified name
// E0.a_2. Kind 2 is the quintic ease-out curve ViewDragHelper settles with; other kinds are linear.
package E0;

import android.view.animation.Interpolator;

public final class a_2 implements Interpolator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        if (kind == 2) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
        return t;
    }
}
