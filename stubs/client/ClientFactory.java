// Stand-in for Play services' Api.ClientKey / client builder object (kind picks which).
package client;

public final class ClientFactory {
    public final int kind;

    public ClientFactory(int kind) {
        this.kind = kind;
    }
}
