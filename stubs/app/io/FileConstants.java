// Stand-in for an androidx.datastore constants holder (renamed) that the preferences file
// producer (app.dispatch.DispatchLambda kind 9) reads only to have it initialised.
package app.io;

public final class FileConstants {
    public static final Object TEXT = new Object();

    private FileConstants() {
    }
}
