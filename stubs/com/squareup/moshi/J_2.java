// Stand-in for the adapter factory that Moshi's Builder.add(type, adapter) builds
// (Moshi.newAdapterFactory), under its minified name J_2, as app.functions.SwitchLambda kind 7
// builds it from the adapter alone. The adapter's own type argument (JsonAdapter<T>, read from its
// class's generic superclass) is the type it serves, unannotated, as in newAdapterFactory.
package com.squareup.moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

public final class J_2 implements JsonAdapter.Factory {
    private final JsonAdapter<?> adapter;

    public J_2(JsonAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        Type superType = adapter.getClass().getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            return null;
        }
        Type adapted = ((ParameterizedType) superType).getActualTypeArguments()[0];
        return annotations.isEmpty() && Types.equals(adapted, type) ? adapter : null;
    }
}
