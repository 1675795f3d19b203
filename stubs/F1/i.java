// Stand-in for WorkManager's WorkSpecDao under its minified name F1.i (f = getState, o =
// setState, g = getUnfinishedWorkWithTag ids).
package F1;

import java.util.List;

public interface i {
    w1.D_2 f(String id);

    int o(w1.D_2 state, String id);

    List<String> g(String tag);
}
