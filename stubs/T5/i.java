// Stand-in for kotlin-reflect's T5.i (minified KotlinReflectionInternalError). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package T5;

public final class i extends Error {
    public i(String message) {
        super(message);
    }
}
