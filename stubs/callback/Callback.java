// Stand-in for a Flutter plug-in's one-value reply callback (renamed), as the host plug-in bodies
// merged into app.functions.SwitchLambda (kinds 3 to 5) call it. Only the member they call.
package callback;

public interface Callback<T> {
    void invoke(T value);
}
