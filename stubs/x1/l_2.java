// Stand-in for WorkManager's WorkManagerImpl under its minified name x1.l_2 (b configuration, c
// database, e schedulers, f processor).
package x1;

import java.util.List;

public final class l_2 {
    public final Object b;
    public final WorkDatabase c;
    public final List<c_2> e;
    public final b_2 f;

    public l_2(Object configuration, WorkDatabase database, List<c_2> schedulers, b_2 processor) {
        this.b = configuration;
        this.c = database;
        this.e = schedulers;
        this.f = processor;
    }
}
