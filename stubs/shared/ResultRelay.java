// Stand-in for CameraX's StreamSharing result relay (target = the capture coordinator).
package shared;

import java.util.ArrayList;
import java.util.List;

public final class ResultRelay {
    public final Object target;
    private final List<results.ResultValue> delivered = new ArrayList<>();

    public ResultRelay(Object target) {
        this.target = target;
    }

    public void deliver(results.ResultValue value) {
        delivered.add(value);
    }
}
