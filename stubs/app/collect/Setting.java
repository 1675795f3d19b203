// Stand-in for the library setting that ObjectList.snapshot reads (through Settings.CURRENT) only
// to initialize its class.
package app.collect;

public final class Setting {
}
