// Stand-in for kotlin-stdlib's errors.UnexpectedBranch (renamed kotlin.NoWhenBranchMatchedException as kotlin-reflect's lookup throws it). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package errors;

public final class UnexpectedBranch extends RuntimeException {
    public UnexpectedBranch(int kind) {
    }
}
