// Stand-in for kotlin-stdlib's EnumEntries under its minified name a6.a_2; it is a
// kotlin.enums.EnumEntries.
package a6;

public interface a_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
