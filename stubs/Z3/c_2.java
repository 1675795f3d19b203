// Stand-in for the Flutter embedding's ViewUtils.ViewVisitor under its minified name Z3.c_2.
package Z3;

import android.view.View;

public interface c_2 {
    boolean b(View view);
}
