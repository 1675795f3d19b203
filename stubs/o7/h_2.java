// Stand-in for a minified kotlinx-coroutines type o7.h_2, of which the code only calls b()
// (CallbackFunction kind 9, never created); no real class is known to match, so b stays abstract.
package o7;

public interface h_2 {
    void b();
}
