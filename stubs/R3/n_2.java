// Stand-in for the Flutter embedding's MethodCall under its minified name R3.n_2: a is the method
// name and a(key) the argument. io.flutter.plugin.common.MethodCall extends it with the real names.
package R3;

public abstract class n_2 {
    public final String a;

    protected n_2(String method) {
        this.a = method;
    }

    public abstract Object a(String key);
}
