// Stand-in for the library holder of the current Setting; ObjectList.snapshot reads CURRENT only
// to initialize the class.
package app.collect;

public final class Settings {
    public static final Setting CURRENT = new Setting();

    private Settings() {
    }
}
