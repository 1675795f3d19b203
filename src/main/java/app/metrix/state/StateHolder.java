/*
 * Holds shared state: three separate PersistentSink instances and two EnumNameAdapter instances
 * built from enum constant names. The state adapter lists the first two AutomationUserIdState
 * names in declaration order, and the mode adapter lists the first three AutomationMode names.
 * TaskDispatcher clears sinkC and writes stateAdapter after a user ID capture.
 */
package app.metrix.state;

import common.EnumNameAdapter;
import sink.PersistentSink;
import ir.dorravo.AutomationMode;
import ir.dorravo.AutomationUserIdState;

import java.util.ArrayList;

public final class StateHolder
{
    public final EnumNameAdapter modeAdapter;
    public final EnumNameAdapter stateAdapter;
    public final PersistentSink sinkA = new PersistentSink();
    public final PersistentSink sinkB =  new PersistentSink();
    public final PersistentSink sinkC = new PersistentSink();

    public StateHolder()
    {
        final AutomationUserIdState[] states = AutomationUserIdState.values();

        ArrayList<String> stateNames = new ArrayList<>(2);
        for (int i = 0; i < 2; i++)
            stateNames.add(states[i].name());

        stateAdapter = new EnumNameAdapter(stateNames);
        final AutomationMode[] modes = AutomationMode.values();

        ArrayList<String> modeNames = new ArrayList<>(3);

        for (int j = 0; j < 3; j++) {
            modeNames.add(modes[j].name());
        }

        modeAdapter = new EnumNameAdapter(modeNames);
    }
}
