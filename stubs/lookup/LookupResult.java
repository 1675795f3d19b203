// Stand-in for kotlin-reflect's lookup.LookupResult (renamed LazyJavaPackageScope.KotlinClassLookupResult). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package lookup;

public abstract class LookupResult {
}
