/*
 * Drives the sign-in window under Robolectric through the Host helper, with a local wbsMIA service
 * started for each test and closed by try-with-resources. The first test checks that a refused
 * password shows the failure message and writes no settings file. It then checks that the right
 * password shows success and the user name, writes each expected key line to the ini file, and
 * that closing the window reaches SalonStats. The second test feeds the service an account file of
 * its own instead of the default accounts.
 */
package com.fendenex.miastatcoif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void aWrongPasswordFailsAndTheRightOneWritesTheSettingsAndConnects() throws Exception {
        try (AutoCloseable wbsMIA = Host.startWbsMIA()) {
            Host host = Host.launch();
            host.type("SAI_MAIL", Host.ACCOUNT).type("SAI_PWD", "wrong").click("BTN_TEST");
            assertEquals("Connexion échouée", Host.message());
            // A failed sign-in must leave no settings file behind.
            assertFalse(Host.iniFile().exists());

            host.type("SAI_PWD", Host.PASSWORD).click("BTN_TEST");
            assertEquals("Connexion réussi", Host.message());
            assertEquals("Demo User", host.text("LIB_NOMUTIL"));
            String ini = new String(Files.readAllBytes(Host.iniFile().toPath()), "UTF-8");
            // Each key is matched with its trailing newline, so "CODESALON=S01" cannot be
            // satisfied by the line "LISTECODESALON=S01;S02", which only contains
            // "CODESALON=S01;S02\n". The key doubles as the assertion message.
            for (String key : new String[] {"SERVEUR=localhost", "BASE=miacoif", "NOMUTILISATEUR=miacoif", "MOTPASSE=miacoif",
                    "NOMUTIL=Demo User", "CODESALON=S01", "LISTECODESALON=S01;S02"}) assertTrue(key, ini.contains(key + "\n"));

            host.click("BTN_Fermer1");
            assertEquals("SalonStats", host.activity().getTitle());
        }
    }

    @Test
    public void anAnswerTheDatabaseThenRefusesShowsOnlyTheFailure() throws Exception {
        Path accounts = Files.createTempFile("accounts", ".txt");
        // The fields after the host repeat the ini values of the first test (localhost, miacoif,
        // miacoif), except the next one, "wrong", which sits where MOTPASSE was miacoif.
        Files.write(accounts, "demo@example.com|demo|localhost|miacoif|miacoif|wrong|Demo User|S01|S01;S02\n".getBytes("UTF-8"));
        try (AutoCloseable wbsMIA = Host.startWbsMIA(accounts)) {
            Host.launch().type("SAI_MAIL", Host.ACCOUNT).type("SAI_PWD", Host.PASSWORD).click("BTN_TEST");
            // Only the failure text is expected, not the success message.
            assertEquals("Connexion échouée", Host.message());
        }
    }
}
