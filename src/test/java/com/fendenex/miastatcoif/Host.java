package com.fendenex.miastatcoif;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.fendenex.miastatcoif.wdgen.GWDPMIASTATCOIF;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayDeque;
import java.util.Deque;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The host's part: builds the launcher activity, follows the activities it starts and ends, reads and clicks the screen. */
public class Host {
    public static final String ACCOUNT = "demo@example.com", PASSWORD = "demo";
    private final Deque<ActivityController<? extends Activity>> shown = new ArrayDeque<>();

    public static Host launch() {
        Host host = new Host();
        host.show(Robolectric.buildActivity(GWDPMIASTATCOIF.WDLanceur.class));
        return host;
    }

    /** The device's settings file, in the app's install folder. */
    public static File iniFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "MIACOIF.ini");
    }

    /** Gives the device the settings that signing in with the sample account writes. */
    public static void signIn() throws IOException {
        signIn("miacoif", "S01;S02");
    }

    /** The same settings with another database password and salon list. */
    public static void signIn(String password, String salons) throws IOException {
        Files.write(iniFile().toPath(), ("[SERVEURHF_WEB]\nSERVEUR=localhost\nBASE=miacoif\nNOMUTILISATEUR=miacoif\nMOTPASSE=" + password
                + "\nNOMUTIL=Demo User\nCODESALON=S01\nLISTECODESALON=" + salons + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Loads the sample data (stubs/sample.sql) into the MariaDB stand-in. */
    public static void loadSample() throws Exception {
        String sql = new String(Files.readAllBytes(Paths.get("stubs/sample.sql")), StandardCharsets.UTF_8);
        try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost/miacoif?allowMultiQueries=true&sslMode=disable", "miacoif", "miacoif")) {
            c.createStatement().execute(sql);
        }
    }

    /** Starts the WbsMIA stand-in on the address the app reads from its resource, with the sample account. */
    public static AutoCloseable startWbsMIA() throws Exception {
        return startWbsMIA(Paths.get("stubs/wbsmia/accounts.txt"));
    }

    /** The same with the accounts of that file. */
    public static AutoCloseable startWbsMIA(Path accounts) throws Exception {
        String address = new String(RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.wbsmia).readAllBytes(), StandardCharsets.UTF_8);
        int port = URI.create(address.trim()).getPort();
        com.sun.net.httpserver.HttpServer server = wbsmia.WbsMIA.start(port, accounts);
        return () -> server.stop(0);
    }

    private void show(ActivityController<? extends Activity> c) {
        c.setup();
        shown.push(c);
        follow();
    }

    /** Runs what is pending, shows each activity the app started and drops those it ended. */
    public void follow() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            try {
                show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            return;
        }
        while (shown.size() > 1 && shown.peek().get().isFinishing()) {
            shown.pop().pause().stop().destroy();
            shown.peek().resume();
            follow();
        }
    }

    public Activity activity() {
        return shown.peek().get();
    }

    public View root() {
        return activity().findViewById(android.R.id.content);
    }

    /** The view of the control or cell of that name; in row n (from 1) of a table or zone when given. */
    public View find(String name, int... row) {
        View in = row.length == 0 ? root() : root().findViewWithTag(row[0]);
        View v = in == null ? null : in.findViewWithTag(name);
        if (v == null) throw new AssertionError(name + " is not on " + activity().getTitle() + "\n" + screen());
        return v;
    }

    public String text(String name, int... row) {
        return ((TextView) find(name, row)).getText().toString();
    }

    public Host click(String name, int... row) {
        find(name, row).performClick();
        follow();
        return this;
    }

    /** Types the text into the control; on a combo (a control whose click offers a list) taps the entry with that text. */
    public Host type(String name, String text) {
        TextView v = (TextView) find(name);
        if (v instanceof EditText || v instanceof Button || !v.hasOnClickListeners()) {
            v.setText(text);
            return this;
        }
        v.performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < list.getListView().getCount(); i++)
            if (text.equals(String.valueOf(list.getListView().getItemAtPosition(i)))) shadowOf(list).clickOnItem(i);
        follow();
        return this;
    }

    public Host back() {
        activity().onBackPressed();
        follow();
        return this;
    }

    /** The text of the last message box shown, "" when none. */
    public static String message() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
    }

    /** What the shown window displays: its title, then each visible control's text, a line per table or zone row. */
    public String screen() {
        StringBuilder b = new StringBuilder("== ").append(activity().getTitle()).append('\n');
        dump(root(), b);
        return b.toString();
    }

    private static void dump(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof ViewGroup && v.getTag() instanceof Integer) {
            StringBuilder row = new StringBuilder();
            cells((ViewGroup) v, row);
            b.append("  [").append(v.getTag()).append("]").append(row).append('\n');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), b);
        } else if (v instanceof TextView && v.getTag() != null) {
            b.append(v.getTag()).append(": ").append(((TextView) v).getText()).append(colours(v)).append('\n');
        }
    }

    /** The colours a control was given: its background, and its text's where it is not the default. */
    public static String colours(View v) {
        String s = v.getBackground() instanceof ColorDrawable ? String.format(" (background #%06X)", ((ColorDrawable) v.getBackground()).getColor() & 0xFFFFFF) : "";
        int text = ((TextView) v).getCurrentTextColor();
        return text == new TextView(v.getContext()).getCurrentTextColor() ? s : s + String.format(" (text #%06X)", text & 0xFFFFFF);
    }

    private static void cells(ViewGroup g, StringBuilder row) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c.getVisibility() != View.VISIBLE) continue;
            if (c instanceof ViewGroup) cells((ViewGroup) c, row);
            else if (c instanceof TextView) row.append(" | ").append(c.getTag()).append("=").append(((TextView) c).getText()).append(colours(c));
        }
    }
}
