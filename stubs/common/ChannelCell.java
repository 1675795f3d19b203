// Stand-in for kotlinx-coroutines' internal channel cell markers (Symbol) under a renamed name.
package common;

public final class ChannelCell {
    public final String name;

    public ChannelCell(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
