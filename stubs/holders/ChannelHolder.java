// Stand-in for DataStore's SimpleActor under a renamed name: holds its message channel.
package holders;

public final class ChannelHolder {
    public final channel.BufferedChannel channel = new channel.BufferedChannel();
}
