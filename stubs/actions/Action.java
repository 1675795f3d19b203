// Stand-in for kotlin's Function0 under the minified-era name actions.Action: a no-argument
// function (MetrixTask's failure path, cast to it in MultiTaskHandler).
package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Unit> {
}
