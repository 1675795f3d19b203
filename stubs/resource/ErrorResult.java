// Stand-in for a host plug-in's error result (renamed), as app.functions.SwitchLambda kind 11
// emits it.
package resource;

public final class ErrorResult {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }
}
