/*
 * Sends the TEST_ALERT, TEST_MUTE and TEST_UNMUTE broadcasts and reads the results back from
 * FlutterSharedPreferences, whose keys all carry the "flutter." prefix. send drains the main
 * looper so the receiver has finished before any assertion runs.
 */
package com.bellebex.sthelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Instant;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestAlertReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);

    /**
     * sendBroadcast only queues the intent; idling the main looper delivers it synchronously.
     */
    private void send(Intent intent) {
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent action(String name) {
        return new Intent("com.bellebex.sthelper." + name);
    }

    private JSONObject muteMap() throws Exception {
        // Re-parses the stored string on every call, so each assertion sees the value as currently
        // stored.
        return new JSONObject(prefs.getString("flutter.alert_mute_until_ms_map", null));
    }

    @Test
    public void alertWritesTheCriticalCache() throws Exception {
        // " a, ,b " yields two candidates: the ids are trimmed and blank entries dropped, keeping
        // input order.
        send(action("TEST_ALERT").putExtra("ids", " a, ,b "));
        JSONArray candidates = new JSONArray(prefs.getString("flutter.alert_cache_candidates", null));
        assertEquals(2, candidates.length());
        JSONObject a = candidates.getJSONObject(0);
        JSONObject b = candidates.getJSONObject(1);
        assertEquals("a", a.getString("id"));
        assertEquals("b", b.getString("id"));
        assertEquals("critical", b.getString("level"));
        // Each later candidate is dated one second earlier: a at t gives b at t minus 1s.
        assertEquals(Instant.parse(a.getString("t")).minusSeconds(1), Instant.parse(b.getString("t")));
        assertEquals(2, prefs.getInt("flutter.alert_cache_active_count", 0));
        assertEquals("critical", prefs.getString("flutter.alert_cache_max_level", null));
        // The signature joins the max level and the first candidate's timestamp with '|'.
        assertEquals("critical|" + a.getString("t"), prefs.getString("flutter.alert_cache_signature", null));
        assertEquals(Instant.parse(a.getString("t")).toEpochMilli(), prefs.getLong("flutter.alert_cache_updated_at", 0));

        // With no ids extra, the single default id test-alert-A replaces the previous list.
        send(action("TEST_ALERT"));
        candidates = new JSONArray(prefs.getString("flutter.alert_cache_candidates", null));
        assertEquals(1, candidates.length());
        assertEquals("test-alert-A", candidates.getJSONObject(0).getString("id"));

        // An ids extra with only blanks leaves the stored candidates byte-for-byte unchanged.
        send(action("TEST_ALERT").putExtra("ids", " , "));
        assertEquals(candidates.toString(), prefs.getString("flutter.alert_cache_candidates", null));
    }

    @Test
    public void muteAddsTheIdAndDropsTheAudioMute() throws Exception {
        // Seeds an existing mute entry and an audio mute, to show that muting merges into the map
        // and clears the audio mute.
        prefs.edit().putString("flutter.alert_mute_until_ms_map", "{\"old\":1}").putLong("flutter.audio_mute_until_ms", 5).commit();
        long before = System.currentTimeMillis();
        send(action("TEST_MUTE").putExtra("id", "x").putExtra("minutes", 3));
        long until = muteMap().getLong("x");
        // minutes=3 adds 180000 ms to the receiver's clock, so the value must fall between the
        // clock reads taken before and after the send.
        assertTrue(until >= before + 3 * 60_000 && until <= System.currentTimeMillis() + 3 * 60_000);
        assertEquals(1, muteMap().getLong("old"));
        assertFalse(prefs.contains("flutter.audio_mute_until_ms"));

        // An unparsable stored map is replaced rather than failing; without an id the default
        // test-alert-A becomes its only entry.
        prefs.edit().putString("flutter.alert_mute_until_ms_map", "not json").commit();
        send(action("TEST_MUTE"));
        assertEquals(1, muteMap().length());
        assertTrue(muteMap().has("test-alert-A"));
    }

    @Test
    public void unmuteDropsOneIdOrTheWholeMap() throws Exception {
        prefs.edit().putString("flutter.alert_mute_until_ms_map", "{\"x\":1,\"y\":2}").putLong("flutter.audio_mute_until_ms", 5).commit();
        send(action("TEST_UNMUTE").putExtra("id", "x"));
        assertFalse(muteMap().has("x"));
        assertTrue(muteMap().has("y"));
        assertFalse(prefs.contains("flutter.audio_mute_until_ms"));

        prefs.edit().putLong("flutter.audio_mute_until_ms", 5).commit();
        // Without an id the whole map key is removed, along with the audio mute.
        send(action("TEST_UNMUTE"));
        assertFalse(prefs.contains("flutter.alert_mute_until_ms_map"));
        assertFalse(prefs.contains("flutter.audio_mute_until_ms"));
    }
}
