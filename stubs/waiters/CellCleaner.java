// Stand-in for kotlinx-coroutines' Waiter (a receiver parked in a channel cell) under a renamed
// name.
package waiters;

public interface CellCleaner {
    void invokeOnCancellation(channel.Segment segment, int index);
}
