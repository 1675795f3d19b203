// Stand-in for WorkManager's WorkerWrapper under its minified name x1.m_2.
package x1;

public final class m_2 {
    public boolean interrupted;
}
