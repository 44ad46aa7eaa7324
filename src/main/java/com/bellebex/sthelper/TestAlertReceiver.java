/*
 * Handles three test broadcasts that write alert and mute state into the Flutter shared
 * preferences file. TEST_ALERT stores a list of critical alert candidates plus summary fields,
 * TEST_MUTE records a per-id mute expiry, and TEST_UNMUTE clears one mute or all of them. Every
 * branch writes synchronously with commit() inside onReceive. Stored maps are read through
 * parseJsonOrEmpty, so missing or corrupt JSON starts as an empty map. Mute and unmute both also
 * drop the global audio mute key.
 */
package com.bellebex.sthelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

public final class TestAlertReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion(null);
    private static final String LOG_TAG = "TestAlertReceiver";
    private static final String ACTION_TEST_ALERT = "com.bellebex.sthelper.TEST_ALERT";
    private static final String ACTION_TEST_MUTE = "com.bellebex.sthelper.TEST_MUTE";
    private static final String ACTION_TEST_UNMUTE = "com.bellebex.sthelper.TEST_UNMUTE";
    /**
     * The flutter. key prefix and the FlutterSharedPreferences file opened in onReceive follow the
     * naming the shared_preferences Flutter plugin uses for its stored values.
     */
    private static final String KEY_ALERT_CACHE_CANDIDATES = "flutter.alert_cache_candidates";
    private static final String KEY_ALERT_CACHE_MAX_LEVEL = "flutter.alert_cache_max_level";
    private static final String KEY_ALERT_CACHE_ACTIVE_COUNT = "flutter.alert_cache_active_count";
    private static final String KEY_ALERT_CACHE_UPDATED_AT = "flutter.alert_cache_updated_at";
    private static final String KEY_ALERT_CACHE_SIGNATURE = "flutter.alert_cache_signature";
    private static final String KEY_ALERT_MUTE_UNTIL_MAP = "flutter.alert_mute_until_ms_map";
    private static final String KEY_AUDIO_MUTE_UNTIL_MS = "flutter.audio_mute_until_ms";

    /**
     * Null, empty or malformed input all yield a new empty object, so a corrupt stored map is
     * replaced on the next write instead of stopping the broadcast.
     */
    public final JSONObject parseJsonOrEmpty(String raw) {
        if (raw == null || raw.length() == 0) {
            return new JSONObject();
        }
        try {
            return new JSONObject(raw);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);

            // One timestamp serves the whole call, so expiries, candidate times and the update
            // time agree.
            long now = System.currentTimeMillis();

            String action = intent.getAction();

            if (action != null) {
                // Dispatches on the action's hash, then confirms with equals, so an unknown action
                // or a hash collision falls through and writes nothing.
                switch (action.hashCode()) {
                    case 1974821141:
                        if (action.equals(ACTION_TEST_MUTE)) {
                            String rawId = intent.getStringExtra("id");

                            String targetId = rawId == null ? "test-alert-A" : rawId;

                            // Defaults to 10 minutes; zero or negative minutes produce an expiry
                            // at or before now.
                            int minutes = intent.getIntExtra("minutes", 10);

                            JSONObject muteMap = parseJsonOrEmpty(prefs.getString(KEY_ALERT_MUTE_UNTIL_MAP, null));

                            // The cast to long happens before multiplying, so large minute counts
                            // cannot overflow int; 10 minutes gives now + 600000.
                            long expireAtMs = now + (((long) minutes) * 60 * 1000);

                            // put replaces any earlier expiry stored for the same id.
                            muteMap.put(targetId, expireAtMs);

                            // Dropping the audio mute key leaves the per-id map as the only mute
                            // record.
                            prefs.edit().putString(KEY_ALERT_MUTE_UNTIL_MAP, muteMap.toString()).remove(KEY_AUDIO_MUTE_UNTIL_MS).commit();

                            Log.i(LOG_TAG, "TEST_MUTE 注入完成 id=" + targetId + " until=" + expireAtMs);
                            break;
                        } else {
                            break;
                        }
                    case -350050258:
                        if (action.equals(ACTION_TEST_UNMUTE)) {
                            String targetId2 = intent.getStringExtra("id");

                            SharedPreferences.Editor editor = prefs.edit().remove(KEY_AUDIO_MUTE_UNTIL_MS);

                            // A missing or empty id clears every per-id mute at once.
                            if (targetId2 == null || targetId2.length() == 0) {
                                editor.remove(KEY_ALERT_MUTE_UNTIL_MAP);
                            } else {
                                JSONObject muteMap2 = parseJsonOrEmpty(prefs.getString(KEY_ALERT_MUTE_UNTIL_MAP, null));

                                // Removing an absent id changes nothing, yet the map is still
                                // written back, which turns corrupt stored JSON into {}.
                                muteMap2.remove(targetId2);

                                editor.putString(KEY_ALERT_MUTE_UNTIL_MAP, muteMap2.toString());
                            }

                            editor.commit();

                            Log.i(LOG_TAG, "TEST_UNMUTE 已清除静音 id=" + targetId2);
                            break;
                        } else {
                            break;
                        }
                    case 1078548928:
                        if (action.equals(ACTION_TEST_ALERT)) {
                            String rawIds = intent.getStringExtra("ids");

                            // Splits on commas with no limit. For example " a, ,b," trims to a,
                            // empty, b, empty, and the filter below keeps only a and b.
                            Iterable splitIds = StringsKt.split(rawIds == null ? "test-alert-A" : rawIds, new String[]{","}, false, 0);

                            List normalizedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(splitIds, 10));
                            for (Object part : splitIds) {
                                normalizedIds.add(StringsKt.trim((CharSequence) part).toString());
                            }

                            List validIds = new ArrayList();
                            for (Object element : normalizedIds) {
                                if (((String) element).length() > 0) {
                                    validIds.add(element);
                                }
                            }

                            // With no usable ids, nothing is stored and nothing is logged.
                            if (validIds.isEmpty()) {
                                break;
                            }

                            JSONArray candidates = new JSONArray();

                            int index = 0;

                            Iterator it2 = validIds.iterator();
                            while (it2.hasNext()) {
                                // Repeated ids are not merged: each becomes its own candidate and
                                // is counted in the active count.
                                String id = (String) it2.next();

                                int i = index + 1;

                                // Index overflow guard
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }

                                // Each candidate is stamped one second earlier than the previous one
                                long at = now - (((long) index) * 1000);

                                // Instant.toString gives an ISO-8601 UTC string, so three ids get
                                // the times now, now minus 1000 ms and now minus 2000 ms.
                                String format = Instant.ofEpochMilli(at).toString();

                                candidates.put(new JSONObject().put("id", id).put("level", "critical").put("t", format));

                                index = i;
                            }

                            String maxLevel = "critical";

                            // The signature joins the max level with the first candidate's time,
                            // which is the newest (now). getJSONObject(0) cannot fail because
                            // validIds is non-empty here.
                            prefs.edit().putString(KEY_ALERT_CACHE_MAX_LEVEL, maxLevel).putInt(KEY_ALERT_CACHE_ACTIVE_COUNT, validIds.size()).putLong(KEY_ALERT_CACHE_UPDATED_AT, now).putString(KEY_ALERT_CACHE_SIGNATURE, maxLevel + "|" + candidates.getJSONObject(0).getString("t")).putString(KEY_ALERT_CACHE_CANDIDATES, candidates.toString()).commit();

                            Log.i(LOG_TAG, "TEST_ALERT 注入完成 ids=" + validIds + " at=" + now);
                            break;
                        } else {
                            break;
                        }
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException from the JSON calls, propagates out
            // of onReceive unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor simply delegates to the no-argument
         * one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
