/*
 * Resets StandInServer to its seed data with a POST before every test, so no test sees what an
 * earlier one stored.
 */
package com.valnovo.zzgfamily;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import standin.StandInServer;

/**
 * Test listener (surefire): before each test the running stand-in server goes back to its seed, so that every
 * test starts from the data as served, whatever the tests before it stored. It runs outside Robolectric's
 * sandbox, where the server lives, so it asks the server over HTTP at the address of the setting.
 */
public class SeedReset extends RunListener {

    @Override
    public void testStarted(Description description) throws IOException {
        String server = System.getProperty(StandInServer.SETTING);
        // Without the setting no server address is known, and the test starts without a reset.
        if (server == null)
            return;
        HttpURLConnection reset = (HttpURLConnection) new URL("http://" + server + "/standin/reset").openConnection();
        reset.setRequestMethod("POST");
        // Only 204 counts as done; any other answer stops the test with the code.
        if (reset.getResponseCode() != 204)
            throw new IOException("stand-in reset answered " + reset.getResponseCode());
        reset.disconnect();
    }
}
