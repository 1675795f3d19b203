package app.metrix.state;

/** One value kept in the SDK storage, read and written through PropertyDelegate. */
public interface StoredValue {
    Object get();

    void set(Object value);
}
