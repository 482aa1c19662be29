/*
 * Loads a drawable off the main thread and shows it. onPreExecute starts the progress hook on the
 * context's bar, doInBackground runs the context's loader and takes its result, and onPostExecute
 * ends the hook and puts the result in the context's image view. A cancelled task goes to onCancel
 * instead of onPostExecute.
 */
package app.task;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ProgressBar;

/** Loads a drawable in the background, with progress hooks, then shows it. */
public abstract class LoaderTask extends AsyncTask<Object, Void, Object> {
    public final TaskContext context;

    public LoaderTask(TaskContext context) {
        this.context = context;
    }

    public abstract void onProgressStart(ProgressBar progressBar);

    public abstract void onProgressEnd(ProgressBar progressBar);

    @Override
    protected void onPreExecute() {
        onProgressStart(context.progressBar);
    }

    @Override
    protected Object doInBackground(Object... params) {
        context.loader.run();
        try {
            // A result that cannot be read becomes null, so the view gets no image.
            return context.loader.getResult();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        onProgressEnd(context.progressBar);
        // The result must be a Drawable or null for this cast to succeed.
        showDrawable((Drawable) result);
    }

    public void showDrawable(Drawable drawable) {
        // Without a view the drawable is dropped.
        if (context.view != null) context.view.setImageDrawable(drawable);
    }

    @Override
    protected void onCancelled() {
        onCancel();
    }

    public void onCancel() {
    }
}
