// Stand-in for lifecycle-process's ProcessLifecycleOwner under its minified name I_2: a0 = the
// instance, X = its lifecycle, X.a(observer) = addObserver; hands on to the real ProcessLifecycleOwner.
package androidx.lifecycle;

public final class I_2 {
    public static final I_2 a0 = new I_2();
    public final Registry X = new Registry();

    public static final class Registry {
        public void a(Object observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver) observer);
        }
    }
}
