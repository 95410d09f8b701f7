/*
 * Checks ConstraintTrackingRunnable under Robolectric. With the worker's unmet-constraints flag
 * set, running it completes the worker's own future with a retry result. With the flag clear, it
 * completes that future with the result of the already-finished future it was given.
 */
package androidx.work.impl.workers;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstraintTrackingRunnableTest {

    private static ConstraintTrackingWorker worker() {
        // Minimal parameters: a random id, empty input data and tags, and run attempt 0, with
        // every other argument left null.
        return new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), new WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, Collections.emptyList(), null, 0, null, null, null, null, null));
    }

    @Test
    public void unmetConstraintsRetryAndMetOnesHandOnTheGivenFuture() throws Exception {
        SettableFuture<ListenableWorker.Result> given = SettableFuture.create();
        // The given future is already complete before either run, so it carries a known success
        // result to compare against.
        given.set(ListenableWorker.Result.success());

        ConstraintTrackingWorker unmet = worker();
        // Setting the flag directly picks the retry branch without needing a constraint tracker.
        unmet.mAreConstraintsUnmet = true;
        new ConstraintTrackingRunnable(unmet, given).run();
        assertEquals(ListenableWorker.Result.retry(), unmet.mFuture.get());

        ConstraintTrackingWorker met = worker();
        new ConstraintTrackingRunnable(met, given).run();
        assertEquals(ListenableWorker.Result.success(), met.mFuture.get());
    }
}
