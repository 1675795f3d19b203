// Stand-in for kotlin-stdlib's mapOf(pair) under the name collections.ListFactory (kotlin-reflect's
// deprecated-annotation arguments): the same helper as common.Maps.of.
package collections;

public final class ListFactory extends common.Maps {
    private ListFactory() {
    }
}
