package app.task;

import android.widget.ImageView;
import android.widget.ProgressBar;

import app.util.CallableTask;

/** What a loader task computes in the background, where it shows the drawable, and its progress bar. */
public class TaskContext {
    public final CallableTask loader;
    public final ImageView view;
    public final ProgressBar progressBar;

    public TaskContext(CallableTask loader, ImageView view, ProgressBar progressBar) {
        this.loader = loader;
        this.view = view;
        this.progressBar = progressBar;
    }
}
