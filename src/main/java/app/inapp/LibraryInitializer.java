/*
 * Calls LibraryHooks.onLibraryLoaded once, when this class is first initialized.
 */
package app.inapp;

public final class LibraryInitializer {
    static {
        LibraryHooks.onLibraryLoaded();
    }
}
