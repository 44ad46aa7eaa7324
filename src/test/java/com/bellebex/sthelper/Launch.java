/*
 * Drives the app like a manual session: it starts whichever activity the launcher intent names and
 * sends the parsed broadcasts one by one. It drains the main looper after each broadcast so its
 * receivers finish before the next one. It then dumps the preferences sorted by key.
 */
package com.bellebex.sthelper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric: opens it from its launcher intent, then sends each broadcast given in -Dam,
 * written as {@code adb shell am broadcast} takes it ({@code -a ACTION --es NAME VALUE --ei NAME N}, several
 * separated by ';'), and prints the log and FlutterSharedPreferences. Run: mvn -B -q test -Dtest=Launch -Dam="..."
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        // Routes android.util.Log output to stdout, so log lines appear between the printed
        // markers.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class comes from the launcher component, so any manifest change to the
        // launcher is followed; setup() takes it through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("started " + activity.getComponentName().flattenToShortString());
        // With no -Dam the default "" splits to one empty command, and a trailing ';' gives an
        // empty segment; both are skipped below.
        for (String command : System.getProperty("am", "").split(";")) {
            String[] words = command.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            Intent intent = new Intent();
            // Each option consumes its arguments by advancing i, so "-a X --es k v" sets action X
            // and extra k="v". A missing argument throws ArrayIndexOutOfBoundsException and a
            // non-integer --ei value throws NumberFormatException.
            for (int i = 0; i < words.length; i++) {
                switch (words[i]) {
                    case "-a":
                        intent.setAction(words[++i]);
                        break;
                    case "--es":
                        // Java evaluates arguments left to right, so the first ++i yields the name
                        // and the second the value.
                        intent.putExtra(words[++i], words[++i]);
                        break;
                    case "--ei":
                        intent.putExtra(words[++i], Integer.parseInt(words[++i]));
                        break;
                    default:
                        // Any unrecognised word, such as a stray value, aborts the whole run.
                        throw new IllegalArgumentException("unknown am option: " + words[i]);
                }
            }
            System.out.println("broadcast " + intent);
            context.sendBroadcast(intent);
            // sendBroadcast only queues delivery; idling runs the receivers before the next
            // command or the dump.
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("FlutterSharedPreferences:");
        // The TreeMap copy sorts entries by key, so the output order is stable between runs.
        for (Map.Entry<String, ?> entry : new TreeMap<>(context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getAll()).entrySet()) {
            System.out.println("  " + entry.getKey() + " = " + entry.getValue());
        }
    }
}
