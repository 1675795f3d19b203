// Stand-in for kotlinx-coroutines' BufferedChannel under a renamed name, with the fields and steps
// that the lifted tryReceive loop reaches. As that loop names them, sendCounterUpdater counts the
// receive index, receiveCounterUpdater the senders (close status in the top four bits), and
// segmentsUpdater holds the receive segment. Elements are put in with send.
package channel;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class BufferedChannel {
    private static final long CLOSED_BIT = 1L << 60;

    public static final AtomicLongFieldUpdater sendCounterUpdater =
            AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "receivers");
    public static final AtomicLongFieldUpdater receiveCounterUpdater =
            AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "sendersAndCloseStatus");
    public static final AtomicReferenceFieldUpdater segmentsUpdater =
            AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Segment.class, "receiveSegment");

    private volatile long receivers;
    private volatile long sendersAndCloseStatus;
    private volatile Segment receiveSegment = new Segment(0, null);
    private Segment sendSegment = receiveSegment;
    private volatile Throwable closeCause;

    /** Adds an element at the next send index; false once closed. */
    public synchronized boolean send(Object element) {
        long status = sendersAndCloseStatus;
        if ((status & CLOSED_BIT) != 0) {
            return false;
        }
        long index = status & (CLOSED_BIT - 1);
        long segmentId = index / ChannelConstants.SEGMENT_SIZE;
        while (sendSegment.id < segmentId) {
            Segment next = new Segment(sendSegment.id + 1, sendSegment);
            sendSegment.next = next;
            sendSegment = next;
        }
        sendSegment.cells[(int) (index % ChannelConstants.SEGMENT_SIZE)] = element;
        sendersAndCloseStatus = status + 1;
        return true;
    }

    public synchronized boolean closeOrCancel(Throwable cause, boolean cancel) {
        if ((sendersAndCloseStatus & CLOSED_BIT) != 0) {
            return false;
        }
        closeCause = cause;
        sendersAndCloseStatus |= CLOSED_BIT;
        return true;
    }

    public Throwable getCloseCause() {
        return closeCause;
    }

    public long getSendersCounter() {
        return sendersAndCloseStatus & (CLOSED_BIT - 1);
    }

    /** Closed for receiving: closed, and no element left at or after the receive index. */
    public boolean isClosed(long status, boolean forReceive) {
        return (sendersAndCloseStatus & CLOSED_BIT) != 0 && receivers >= getSendersCounter();
    }

    public Segment findSegmentReceive(long id, Segment start) {
        Segment segment = start;
        while (segment != null && segment.id < id) {
            segment = segment.next;
        }
        if (segment == null || segment.id != id) {
            return null;
        }
        segmentsUpdater.set(this, segment);
        return segment;
    }

    /** The element in the cell, or SUSPEND (FAILED when the cell is past the last send). */
    public synchronized Object updateCellReceive(Segment segment, int index, long globalIndex, Object waiter) {
        if (globalIndex >= getSendersCounter()) {
            return (sendersAndCloseStatus & CLOSED_BIT) != 0 ? ChannelConstants.FAILED
                    : waiter == null ? ChannelConstants.SUSPEND_NO_WAITER : ChannelConstants.SUSPEND;
        }
        Object element = segment.cells[index];
        segment.cells[index] = null;
        return element;
    }

    public void waitExpandBufferCompletion(long globalIndex) {
    }
}
