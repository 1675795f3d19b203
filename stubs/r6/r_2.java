// Stand-in for kotlin-reflect's r6.r_2 (minified supertypes lambda of KClassImpl.Data). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package r6;

public abstract class r_2 {
    /** The class data. */
    public Data T;

    public abstract static class Data {
        /** The class. */
        public Impl m;
    }

    public abstract static class Impl {
        /** The Java class. */
        public Class<?> U;
    }
}
