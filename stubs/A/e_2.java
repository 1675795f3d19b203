// Stand-in for WorkManager's DependencyDao under its minified name A.e_2 (p = getDependentWorkIds).
package A;

import java.util.List;

public interface e_2 {
    List<String> p(String id);
}
