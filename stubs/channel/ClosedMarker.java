// Stand-in for kotlinx-coroutines' ChannelResult.Closed marker type under a renamed name.
package channel;

public interface ClosedMarker {
}
