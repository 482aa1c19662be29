package com.fendenex.miastatcoif;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the app under Robolectric from its launcher and prints what the shown
 * window displays, then after each step of -Dsteps ("NAME=text" types into a control, or chooses that entry
 * of a combo, "NAME" clicks it, "NAME@n" clicks it in row n, "back" closes the window). The device's settings file is kept in -Dini
 * between runs (MIACOIF.ini by default).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        File kept = new File(System.getProperty("ini", "MIACOIF.ini")).getAbsoluteFile();
        if (kept.exists()) Files.copy(kept.toPath(), Host.iniFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
        Host host = Host.launch();
        System.out.print(host.screen());
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isEmpty()) continue;
            String message = Host.message();
            int eq = step.indexOf('='), at = step.indexOf('@');
            if (step.equals("back")) host.back();
            else if (eq > 0) host.type(step.substring(0, eq), step.substring(eq + 1));
            else if (at > 0) host.click(step.substring(0, at), Integer.parseInt(step.substring(at + 1)));
            else host.click(step);
            System.out.println("-- " + step);
            if (!Host.message().equals(message)) System.out.println("Message: " + Host.message());
            System.out.print(host.screen());
        }
        if (Host.iniFile().exists()) Files.copy(Host.iniFile().toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
