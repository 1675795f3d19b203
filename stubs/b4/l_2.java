// Stand-in for RxJava 2's Scheduler under its minified name b4.l_2 (a = createWorker); it is an
// io.reactivex.Scheduler, so it can be handed to observeOn, debounce, timer...
package b4;

import io.reactivex.Scheduler;

public abstract class l_2 extends Scheduler {
    public abstract k_2 a();

    @Override
    public Scheduler.Worker createWorker() {
        return a();
    }
}
