/*
 * Posts runnables to the main thread's queue; the singleton holds no state.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks later on the main thread. */
public class TaskRunner {
    private static final TaskRunner instance = new TaskRunner();

    public static TaskRunner getInstance() {
        return instance;
    }

    public static void post(Runnable task) {
        // A new Handler on the main Looper is made on each call, and the task runs after the work
        // already queued there.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
