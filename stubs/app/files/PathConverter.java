// Stand-in for okio's File.toOkioPath() under a renamed name, as androidx.datastore's preferences
// file producer (app.dispatch.DispatchLambda kind 9) calls it; hands on to the real okio.Path.
package app.files;

import java.io.File;

public final class PathConverter {
    private PathConverter() {
    }

    public static Object fromFile(File file) {
        return okio.Path.get(file);
    }
}
