package C4;

/**
 * The user-id stream handler of the SDK's Flutter plug-in: S is the sink of the listening Dart
 * side, null while nobody listens.
 */
public class g_2 {
    public R3.g_2 S;
}
