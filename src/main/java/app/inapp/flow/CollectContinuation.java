/*
 * Keeps the state of a suspended CollectOwner.collect call: the store, keys, entries, iterator and
 * current key it holds between suspensions, plus the resume result and step label.
 */
package app.inapp.flow;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import J0.e_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public CollectOwner sourceStore;
    public Set keys;
    public Map entries;
    public Iterator iterator;
    public e_2 currentKey;
    public Object result;
    public int label;
    public final CollectOwner owner;

    public CollectContinuation(CollectOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label carries the resume point, and its sign bit is set on each resume before collect is
        // re-entered with this object.
        label |= 0x80000000;
        return CollectOwner.collect(owner, null, this);
    }
}
