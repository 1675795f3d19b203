// Stand-in for kotlinx-coroutines' ChannelResult.Closed under a renamed name.
package channel;

public final class Closed implements ClosedMarker {
    public final Throwable cause;

    public Closed(Throwable cause) {
        this.cause = cause;
    }
}
