/*
 * Sets flavor once, to the FlavorType constant whose getFlavor() equals "flutter", and leaves a
 * flavor that is already set untouched.
 */
package app.metrix.state;

import flavor.FlavorType;
import kotlin.jvm.internal.Intrinsics;

public final class FlavorResolver
{
    public FlavorType flavor;

    public final void resolveFlutterFlavor()
    {
        if (flavor == null)
        {
            final FlavorType[] types = FlavorType.values();

            // Only the first five constants are scanned. With no match, IllegalArgumentException
            // is thrown and flavor stays null.
            int len = 5;
            int i = 0;

            FlavorType comparee = null;
            FlavorType input = null;

            while (i < len)
            {
                comparee = types[i];
                if (Intrinsics.areEqual(comparee.getFlavor(), "flutter")) {
                    input = comparee;
                    break;
                }

                i++;
            }

            if (input == null)
                throw new IllegalArgumentException();

            else flavor = input;
        }
    }
}
