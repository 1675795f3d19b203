// Plain stand-in for a library interface under its minified name r.a_2 that
// app.platform.CallbackDispatcher implements; the code calls none of its members.
package r;

public interface a_2 {
}
