// Stand-in for WorkManager's ListenableWorker.Result.Retry under its minified name w1.q_2.
// The real class is final; MetrixTask turns this marker into ListenableWorker.Result.retry().
package w1;

public final class q_2 {
}
