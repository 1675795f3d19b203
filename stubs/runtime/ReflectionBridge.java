// Stand-in for kotlin-stdlib's Reflection under the name runtime.ReflectionBridge (factory =
// its ReflectionFactory).
package runtime;

public final class ReflectionBridge {
    public static final ReflectionBackend factory = new ReflectionBackend();

    private ReflectionBridge() {
    }
}
