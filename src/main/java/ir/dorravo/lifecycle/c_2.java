package ir.dorravo.lifecycle;

import java.util.ArrayList;

/** The SDK's activity-lifecycle listeners under their minified name; T holds them in order (DispatchAction kind 8). */
public final class c_2 {
    public final ArrayList<a_2> T = new ArrayList<>();
}
