// Stand-in for kotlinx-coroutines' BufferedChannel constants (segment size and cell-update
// results) under a renamed name.
package channel;

import common.ChannelCell;

public final class ChannelConstants {
    public static final int SEGMENT_SIZE = 32;
    public static final ChannelCell INTERRUPTED_RCV = new ChannelCell("INTERRUPTED_RCV");
    public static final ChannelCell SUSPEND = new ChannelCell("SUSPEND");
    public static final ChannelCell SUSPEND_NO_WAITER = new ChannelCell("SUSPEND_NO_WAITER");
    public static final ChannelCell FAILED = new ChannelCell("FAILED");

    private ChannelConstants() {
    }
}
