// Stand-in for a host camera plug-in's value source (renamed), as app.functions.SwitchLambda
// kind 5 reads it. Only the member it calls.
package app.retry;

public interface ValueSource {
    Number currentValue();
}
