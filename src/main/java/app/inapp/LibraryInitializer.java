package app.inapp;

import G2.a5;

public final class LibraryInitializer {
    static {
        a5.c();
    }
}
