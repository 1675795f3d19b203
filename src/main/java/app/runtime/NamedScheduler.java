/*
 * Scheduler that gives each worker it creates a name, by wrapping the executor's worker in a
 * NamedWorker.
 */
package app.runtime;

import b4.k_2;
import b4.l_2;

import o4.j_2;

public final class NamedScheduler extends l_2 {

    public final String name;
    public final j_2 executor;

    public NamedScheduler(String name, j_2 executor) {
        this.name = name;
        this.executor = executor;
    }

    @Override
    public k_2 a() {
        k_2 worker = executor.a();
        return new NamedWorker(name, worker);
    }
}
