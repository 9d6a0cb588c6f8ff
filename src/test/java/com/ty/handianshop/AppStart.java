/*
 * A single Robolectric test that acts as a run of the app, with its "user" preferences carried
 * over from the previous run. The preferences are loaded from a properties file before launch and
 * written back after the run, each value tagged with its type. The device is then run for 5 s, and
 * the screen reached, its texts and the server's requests are printed.
 */
package com.ty.handianshop;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.Properties;

/**
 * The start command (see README): launches the app from the manifest's launcher activity with the
 * server stand-in, lets the 3 s splash pass and prints the screen reached and its texts. The
 * app's saved preferences are kept in target/start-data between runs, so the next start is not a
 * first start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * The path is relative to the working directory of the test run.
     */
    private static final File SAVED = new File("target/start-data/user.properties");

    @Test
    public void start() throws Exception {
        Device device = new Device();
        // "user" is the same preferences file that AppTest.guideSeen writes its "first" flag into.
        SharedPreferences prefs = device.app.getSharedPreferences("user", Context.MODE_PRIVATE);
        restore(prefs);
        device.launch();
        // Five seconds covers the splash delay plus time for the first screen's requests.
        device.runFor(Duration.ofSeconds(5));
        // When the top is the tab screen, the open tab's activity is printed, followed by the tab
        // screen's class name.
        System.out.println("Screen: " + device.screen().getClass().getName()
                + (device.screen() != device.top() ? " (tab of " + device.top().getClass().getName() + ")" : ""));
        System.out.println("Texts: " + Device.texts(device.top()));
        System.out.println("Fetched from the server stand-in: " + device.server.requests);
        save(prefs);
        device.close();
    }

    private static void restore(SharedPreferences prefs) throws IOException {
        // Without a saved file, the preferences stay empty, just as on a new install.
        if (!SAVED.exists()) {
            return;
        }
        Properties saved = new Properties();
        saved.load(new FileInputStream(SAVED));
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : saved.stringPropertyNames()) {
            String value = saved.getProperty(key);
            // Each stored value carries a two-character type tag, so "b:true" gives the type 'b'
            // and the text "true".
            String text = value.substring(2);
            switch (value.charAt(0)) {
            case 'b':
                editor.putBoolean(key, Boolean.parseBoolean(text));
                break;
            case 'i':
                editor.putInt(key, Integer.parseInt(text));
                break;
            // Both the "s:" tag and any other tag are restored as strings.
            default:
                editor.putString(key, text);
            }
        }
        // commit writes synchronously, so the values are in place before device.launch reads them.
        editor.commit();
    }

    private static void save(SharedPreferences prefs) throws IOException {
        Properties saved = new Properties();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Object value = entry.getValue();
            // Values that are neither Boolean nor Integer, such as longs, floats or string sets,
            // are saved with "s:" and therefore come back as strings.
            saved.setProperty(entry.getKey(), (value instanceof Boolean ? "b:" : value instanceof Integer ? "i:" : "s:") + value);
        }
        // Creates target/start-data on the first save.
        SAVED.getParentFile().mkdirs();
        saved.store(new FileOutputStream(SAVED), "saved preferences of the app");
    }
}
