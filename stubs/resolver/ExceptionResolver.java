// Stand-in for Play services' Api.AbstractClientBuilder object (kind picks which).
package resolver;

public final class ExceptionResolver {
    public final int kind;

    public ExceptionResolver(int kind) {
        this.kind = kind;
    }
}
