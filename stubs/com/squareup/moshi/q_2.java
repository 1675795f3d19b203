// Stand-in for Moshi's JsonAdapter.Factory under its minified name com.squareup.moshi.q_2
// (a = create); it is a real JsonAdapter.Factory, so Moshi.Builder.add takes it.
package com.squareup.moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public interface q_2 extends JsonAdapter.Factory {
    JsonAdapter a(Type type, Set annotations, Moshi moshi);

    @Override
    default JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return a(type, annotations, moshi);
    }
}
