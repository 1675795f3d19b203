// Stand-in for Moshi's Moshi class (its static part) under its minified name
// com.squareup.moshi.N_2: e = Moshi.BUILT_IN_FACTORIES. Moshi itself is final, so adapters take
// the real com.squareup.moshi.Moshi.
package com.squareup.moshi;

import java.util.List;

public final class N_2 {
    public static final List<JsonAdapter.Factory> e = Moshi.BUILT_IN_FACTORIES;

    private N_2() {
    }
}
