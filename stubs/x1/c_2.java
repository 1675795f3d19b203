// Stand-in for WorkManager's Scheduler under its minified name x1.c_2 (b = cancel).
package x1;

public interface c_2 {
    void b(String workSpecId);
}
