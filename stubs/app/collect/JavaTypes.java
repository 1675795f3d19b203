// Stand-in for Moshi's Types under the name app.collect.JavaTypes (Java callers; the Kotlin ones
// import com.squareup.moshi.Types as JavaTypes); hands on to com.squareup.moshi.Types.
package app.collect;

import java.lang.reflect.Type;

import com.squareup.moshi.Types;

public final class JavaTypes {
    private JavaTypes() {
    }

    public static Class<?> getRawType(Type type) {
        return Types.getRawType(type);
    }
}
