// Stand-in for kotlinx-coroutines' ChannelSegment under a renamed name: a run of SEGMENT_SIZE
// cells with its id and links.
package channel;

public final class Segment {
    public final long id;
    final Object[] cells = new Object[ChannelConstants.SEGMENT_SIZE];
    Segment prev;
    Segment next;
    int cleaned;

    public Segment(long id, Segment prev) {
        this.id = id;
        this.prev = prev;
    }

    public synchronized void onSlotCleaned() {
        cleaned++;
    }

    public void cleanPrev() {
        prev = null;
    }
}
