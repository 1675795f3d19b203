// Stand-in for kotlinx-coroutines' ChannelResult failed (empty) marker under a renamed name.
package channel;

public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
