// Stand-in for kotlin-stdlib's kotlin.collections.AbstractCollection under a renamed name, as the
// stdlib toString element lambda merged into app.functions.SwitchLambda (kind 28) compares against
// it by identity only. Nothing in the app creates that kind.
package collection;

public abstract class CollectionBase {
}
