// Stand-in for a host plug-in's closeable resource (renamed), as app.functions.SwitchLambda
// kind 11 closes it.
package closer;

public interface ResourceCloser {
    void close();
}
