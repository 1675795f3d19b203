package app.error;

/**
 * A switch met a value none of its branches covers; the argument tells which switch.
 */
public final class NoWhenBranchException extends RuntimeException {
    public final int site;

    public NoWhenBranchException(int site) {
        super("No branch matched (site " + site + ")");
        this.site = site;
    }
}
