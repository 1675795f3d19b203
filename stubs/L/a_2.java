// Stand-in for CameraX's AsyncFunction under its minified name L.a_2; futures.Transform is the
// same interface under a renamed name.
package L;

public interface a_2 {
    S2.c_2 apply(Object input) throws Exception;
}
