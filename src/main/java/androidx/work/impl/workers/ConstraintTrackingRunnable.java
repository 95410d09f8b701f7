package androidx.work.impl.workers;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A Runnable that either retries the worker or hands the result future to it,
 * depending on whether its constraints are unmet.
 */

public class ConstraintTrackingRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final ListenableFuture resultFuture;

    public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, ListenableFuture resultFuture) {

        this.worker = worker;
        this.resultFuture = resultFuture;
    }

    @Override
    public void run() {

        // Checking the flag and acting on it while holding the lock keeps both steps atomic against
        // other code that locks the same object.
        synchronized (worker.mLock) {

            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(resultFuture);
            }
        }
    }
}
