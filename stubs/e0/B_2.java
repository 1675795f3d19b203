// Stand-in for a CameraX video object under its minified name e0.B_2 (r = its aspect ratio).
package e0;

import android.util.Rational;

public final class B_2 {
    public Rational r;
}
