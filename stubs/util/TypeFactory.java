// Stand-in for Moshi's Types.newParameterizedType under the name util.TypeFactory.parameterized;
// hands on to com.squareup.moshi.Types.
package util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.squareup.moshi.Types;

public final class TypeFactory {
    private TypeFactory() {
    }

    public static ParameterizedType parameterized(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
