/*
 * Tests ObjectHolder in seven uses, each set up through a different constructor and exercised only
 * through the calls that go with it. The uses are event collection per key, a notification job
 * bundle, connection callbacks, backoff after auth failures, bitmap wrapping, settings parsing by
 * version and a float matrix. Each test builds its own holder. Only the event test touches the
 * static set before addEvents, and it leaves it holding the application.
 */
package app.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;

import org.robolectric.RuntimeEnvironment;

import auth.AuthException;
import com.facebook.n_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import engine.ResourceValue;
import events.EventItem;
import events.EventKey;
import events.EventMap;
import events.EventStats;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import refresh.RefreshState;
import results.SettingsResult;
import settings.SettingsContext;
import token.TokenRefresher;

@RunWith(RobolectricTestRunner.class)
public class ObjectHolderTest {

    @Test
    public void collectsEventsPerKey() {
        EventKey app = new EventKey("app");
        EventMap events = new EventMap();
        events.map.put(app, Arrays.asList(new EventItem("open"), new EventItem("buy")));
        events.map.put(new EventKey("other"), Arrays.asList(new EventItem("open")));
        // addEvents must throw IllegalStateException while that static is null. The test then sets
        // it to the application for the rest of the run.
        ObjectHolder holder = new ObjectHolder(3);
        n_2.i = null;
        assertThrows(IllegalStateException.class, () -> holder.addEvents(events));
        n_2.i = RuntimeEnvironment.getApplication();

        holder.addEvents(events);
        // Two events under "app" and one under "other" give 3 in total over 2 keys.
        assertEquals(3, holder.totalSize());
        assertEquals(2, holder.getKeys().size());
        // First use makes the stats; later use adds to them. The device id is made once.
        EventStats stats = holder.getEntry(app);
        holder.addEvents(events);
        assertSame(stats, holder.getEntry(app));
        // Adding the same map again takes "app" from 2 events to 4 on the object fetched before.
        assertEquals(4, stats.size());
        assertEquals(stats.deviceId, holder.getEntry(new EventKey("other")).deviceId);
        // Even a separate holder, asked for stats under a key it has not seen, returns the same
        // device id.
        assertEquals(stats.deviceId, new ObjectHolder(3).getOrCreate(app).deviceId);
    }

    @Test
    public void keepsTheNotificationJobBundle() {
        ObjectHolder job = new ObjectHolder(8);
        job.k(5L);
        job.n("{\"title\":\"hi\"}");
        // A holder built from 8 must return the long and the JSON string exactly as they were
        // given.
        assertEquals(Long.valueOf(5L), job.c());
        assertEquals("{\"title\":\"hi\"}", job.j(null));
        // Both boolean checks are false for a holder built this way.
        assertFalse(job.b() || job.f());
        PersistableBundle bundle = new PersistableBundle();
        bundle.putInt("android_notif_id", 7);
        bundle.putBoolean("is_restoring", true);
        // The cast makes the compiler pick the constructor overload that takes Object.
        ObjectHolder given = new ObjectHolder((Object) bundle);
        // With is_restoring true and 7 under android_notif_id, both checks become true and the int
        // comes back as 7.
        assertTrue(given.b() && given.f());
        assertEquals(Integer.valueOf(7), given.i());
    }

    @Test
    public void reportsConnectionOutcomes() {
        List<String> heard = new ArrayList<>();
        t_2 client = new t_2(new t_2.Listener() {
            @Override
            public void a(ConnectionResult outcome, Bundle hint) {
                heard.add(outcome.getErrorCode() + " " + hint.size());
            }

            @Override
            public void b(int cause) {
                heard.add("suspended " + cause);
            }
        });
        ObjectHolder callbacks = new ObjectHolder(client);
        Bundle first = new Bundle();
        first.putInt("a", 1);
        // This first call passes a one-entry bundle and hears nothing. The only connection reports
        // heard are "0 2" and "7 2", both with a two-entry hint, although each call passed one
        // entry. NETWORK_ERROR shows up as code 7.
        callbacks.a(first);
        client.l = ConnectionResult.RESULT_SUCCESS;
        Bundle second = new Bundle();
        second.putInt("b", 2);
        callbacks.a(second);
        callbacks.e(new ConnectionResult(ConnectionResult.NETWORK_ERROR));
        // h: with the second connection up, only the first suspension is reported; the next resets.
        callbacks.h(1, false);
        assertTrue(client.m && client.k != null);
        callbacks.h(2, false);
        assertFalse(client.m);
        assertNull(client.k);
        assertEquals(Arrays.asList("0 2", "7 2", "suspended 1", "suspended 2"), heard);
    }

    @Test
    public void backsOffAfterAuthFailures() {
        List<String> refreshed = new ArrayList<>();
        TokenRefresher refresher = new TokenRefresher(new Handler(Looper.getMainLooper()), () -> refreshed.add("refresh"));
        // The listener wraps the refresh state around a refresher that posts to the main looper
        // and counts the refreshes it runs.
        ObjectHolder listener = new ObjectHolder(new RefreshState(refresher));
        TaskCompletionSource<Void> refresh = new TaskCompletionSource<>();
        refresh.getTask().addOnFailureListener(listener);
        long before = System.currentTimeMillis();
        refresh.setException(new AuthException("refused"));
        // Task listeners added without an executor run on the main thread, so idling delivers the
        // failure.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, refresher.backoffSeconds);
        assertTrue(refresher.nextRefreshTime >= before + 30_000);
        // Moving the paused looper clock on by 30 seconds runs exactly the one refresh that the
        // failure scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(1, refreshed.size());

        List<Long> backoffs = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            listener.onFailure(new AuthException("refused"));
            backoffs.add(refresher.backoffSeconds);
        }
        // Each further auth failure doubles the wait, 60 to 960, and then it stays at 960.
        assertEquals(Arrays.asList(60L, 120L, 240L, 480L, 960L, 960L), backoffs);
        listener.onFailure(new IllegalStateException());
        // A failure that is not an AuthException leaves the backoff untouched.
        assertEquals(960, refresher.backoffSeconds);
        refresher.backoffSeconds = 45;
        listener.onFailure(new AuthException("refused"));
        // From 45 the next auth failure gives 30, not 90, so the next value is not simply twice
        // the last one.
        assertEquals(30, refresher.backoffSeconds);
    }

    @Test
    public void wrapsBitmapResources() {
        ObjectHolder wrapper = new ObjectHolder(RuntimeEnvironment.getApplication().getResources());
        // A null resource gives null back rather than throwing.
        assertNull(wrapper.wrapResource(null, null));
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ResourceValue<Bitmap> loaded = () -> bitmap;
        assertSame(bitmap, ((BitmapDrawable) wrapper.wrapResource(loaded, null).get()).getBitmap());
    }

    @Test
    public void parsesSettingsByVersion() throws JSONException {
        ObjectHolder parser = new ObjectHolder(new SettingsContext() {
            @Override
            public long currentTimeMillis() {
                return 1000;
            }
        });
        // The clock is fixed at 1000 ms. Version 3 with cache_duration 60 expires at 1000 + 60 ×
        // 1000 = 61000.
        SettingsResult v3 = parser.parseSettings(new JSONObject("{\"settings_version\":3,\"cache_duration\":60}"));
        assertEquals(60, v3.cacheDurationSeconds);
        assertEquals(61_000, v3.expiresAtMillis);
        // An explicit expires_at is used as given, here 5, without the clock added.
        assertEquals(5, parser.parseSettings(new JSONObject("{\"settings_version\":3,\"expires_at\":5}")).expiresAtMillis);
        SettingsResult other = parser.parseSettings(new JSONObject("{\"settings_version\":2,\"cache_duration\":60}"));
        // Version 2 ignores the given cache_duration and uses 3600, so it expires at 1000 + 3600 ×
        // 1000 = 3601000.
        assertEquals(3600, other.cacheDurationSeconds);
        assertEquals(3_601_000, other.expiresAtMillis);
        // JSON with no fields at all fails with JSONException rather than falling back to
        // defaults.
        assertThrows(JSONException.class, () -> parser.parseSettings(new JSONObject("{}")));
    }

    @Test
    public void holdsAFloatMatrix() {
        // Two rows of three columns. Cells not set read 0, and row 1's values hold the 5 at index
        // 2.
        ObjectHolder matrix = new ObjectHolder(2, 3);
        matrix.setMatrixValue(1, 2, 5f);
        assertEquals(5f, matrix.getMatrixValue(1, 2), 0f);
        assertEquals(0f, matrix.getMatrixValue(0, 2), 0f);
        assertEquals(5f, matrix.getRow(1).values[2], 0f);
    }
}
