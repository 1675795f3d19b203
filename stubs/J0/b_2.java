// Stand-in for DataStore's MutablePreferences under its minified name J0.b_2 (d = set).
package J0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public final Map<e_2, Object> values = new LinkedHashMap<>();

    public void d(e_2 key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
