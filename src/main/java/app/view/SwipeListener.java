package app.view;

/** Told when a row's swipe ends (may refuse it), and after its deferred removal. */
public interface SwipeListener {
    boolean onSwipe(int index, int direction);

    void onPostSwipe(int index, int direction);
}
