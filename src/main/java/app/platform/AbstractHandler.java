/*
 * Abstract base that declares no members; concrete subclasses must supply whatever B_2 requires.
 */
package app.platform;

import D.B_2;

public abstract class AbstractHandler implements B_2 {
}
