// Stand-in for kotlin-reflect's keys.ClassKey (renamed ClassDeserializer.ClassKey). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package keys;

public abstract class ClassKey {
}
