package app.work.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * A Runnable that either retries the worker or hands the result future to it,
 * depending on whether its constraints are unmet.
 */

public class ConstraintTrackingRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final c.d.c.a.a.a_2 resultFuture;

    public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, c.d.c.a.a.a_2 resultFuture) {

        this.worker = worker;
        this.resultFuture = resultFuture;
    }

    @Override
    public void run() {

        // Checking g and acting on it while holding the lock on f keeps both steps atomic against
        // other code that locks the same object.
        synchronized (worker.f) {

            if (worker.g) {
                worker.b();
            } else {
                worker.h_2.m(resultFuture);
            }
        }
    }
}
