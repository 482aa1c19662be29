/*
 * Checks what SwipeRunnable does to a SwipeView row after a swipe: with flag 1 the row is removed
 * once it has slid out, and with flag 0 it slides back or stays open depending on the swipe's time
 * against the view's delay. Each test builds a view with two rows and the first row pushed 40 px
 * aside. It runs the runnable, then advances the main looper to let the slide finish.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeRunnableTest {
    /**
     * Builds a SwipeView in a set-up activity, with two child rows, the given flags, a 500 ms
     * delay, and the first row shifted by 40 px as if half swiped.
     */
    private static SwipeView swiped(int flags) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeView view = new SwipeView(activity);
        activity.setContentView(view);
        view.addView(new View(view.getContext()));
        view.addView(new View(view.getContext()));
        view.flags = flags;
        view.delay = 500;
        view.getChildAt(0).setTranslationX(40);
        return view;
    }

    private static void idle() {
        // Advances the main looper 100 ms past SLIDE_MS, so the slide and anything posted after it
        // have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SwipeView.SLIDE_MS + 100));
    }

    @Test
    public void aSwipeThatRemovesItsRowRemovesItOnceItHasSlidOut() {
        SwipeView view = swiped(1);
        View next = view.getChildAt(1);
        new SwipeRunnable(view, 0, 100).run();
        // The row is still there right after run; it goes only after the slide.
        assertEquals(2, view.getChildCount());
        idle();
        assertEquals(1, view.getChildCount());
        // The former second row now answers for index 0.
        assertSame(next, view.findItem(0));
    }

    @Test
    public void aQuickSwipeSlidesBackAfterItsActionAndASlowOneStaysOpen() {
        SwipeView view = swiped(0);
        View row = view.getChildAt(0);
        new SwipeRunnable(view, 0, 100).run();
        // run alone does not move the row; the slide happens on the looper.
        assertEquals(40, row.getTranslationX(), 0);
        idle();
        assertEquals(0, row.getTranslationX(), 0);
        // Once the quick swipe has slid back, no row stays pending.
        assertEquals(-1, view.pendingIndex);

        row.setTranslationX(40);
        // 900 is above the 500 ms delay, so this swipe counts as slow: the row keeps its 40 px
        // offset and index 0 stays pending.
        new SwipeRunnable(view, 0, 900).run();
        idle();
        assertEquals(40, row.getTranslationX(), 0);
        assertEquals(0, view.pendingIndex);
    }
}
