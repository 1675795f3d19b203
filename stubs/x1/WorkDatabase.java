// Stand-in for WorkManager's WorkDatabase as the lifted, minified WorkManager code sees it (n =
// workSpecDao, i = dependencyDao).
package x1;

public abstract class WorkDatabase extends Z0.i {
    public abstract F1.i n();

    public abstract A.e_2 i();
}
