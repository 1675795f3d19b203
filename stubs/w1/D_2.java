// Stand-in for WorkManager's WorkInfo.State under its minified name w1.D_2.
package w1;

public enum D_2 {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
