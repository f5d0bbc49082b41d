/*
 * Holds one untyped value whose real type depends on the constructor, and each method casts it to
 * the type it expects. A PersistableBundle backs the notification accessors, a HashMap from
 * EventKey to EventStats backs the event methods, a t_2 client backs the connection callbacks, and
 * a FloatRow array backs the matrix methods. Resources, RefreshState and SettingsContext values
 * serve the resource wrapper, token refresh and settings parsing. A method called on a holder
 * built for another type fails with a ClassCastException.
 */
package app.internal;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.facebook.n_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.g1_2;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.onesignal.k_2;
import com.onesignal.l_2;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import transcode.NotificationData;
import engine.ResourceValue;
import load.ResourceOptions;
import bitmap.ResourceWrapper;
import events.EventKey;
import events.EventItem;
import events.EventMap;
import events.EventStats;
import events.SettingsProvider;
import sdk.AppInfo;
import sdk.SdkInit;
import crash.CrashGuard;
import auth.AuthException;
import logging.Logger;
import token.TokenRefresher;
import refresh.RefreshState;
import matrix.FloatRow;
import settings.SettingsContext;
import fallback.DefaultSettingsParser;
import parsing.SettingsParserV3;
import results.SettingsResult;

public final class ObjectHolder implements NotificationData, g1_2, OnFailureListener, k_2 {
    public Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }

    /**
     * Kind 3 builds the event map and kind 8 builds the notification bundle. Kind 6 leaves the
     * value null, and every other kind gets an empty ArrayDeque.
     */
    public ObjectHolder(int kind) {
        switch (kind) {
            case 3:
                this.value = new HashMap();
                return;
            case 6:
                // The value is left unset for this kind.
                return;
            case 8:
                this.value = new PersistableBundle();
                return;
            default:
                this.value = new ArrayDeque();
                return;
        }
    }

    @Override
    public final boolean b() {
        // Reports whether a notification id was ever stored, since the getter below cannot tell a
        // missing id from a stored zero.
        return ((PersistableBundle) value).containsKey("android_notif_id");
    }

    @Override
    public final Long c() {
        return Long.valueOf(((PersistableBundle) value).getLong("timestamp"));
    }

    @Override
    public final boolean f() {
        return l_2.a((PersistableBundle) value);
    }

    @Override
    public final Object g() {
        return value;
    }

    @Override
    public final void k(Long l) {
        ((PersistableBundle) value).putLong("timestamp", l.longValue());
    }

    @Override
    public final Integer i() {
        return Integer.valueOf(((PersistableBundle) value).getInt("android_notif_id"));
    }

    /**
     * Copies the keys and each key's item list into arrays before walking them, then adds every
     * item to the stats for its key, creating those stats when needed. Failures while copying are
     * recorded with the crash guard instead of being thrown.
     */
    public final synchronized void addEvents(EventMap eventMap) {
        if (eventMap != null) {
            EventKey[] eventKeyArr = null;
            if (!CrashGuard.isCrashing(eventMap)) {
                try {
                    Set keySet = eventMap.map.keySet();
                    eventKeyArr = new EventKey[keySet.size()];
                    eventKeyArr = (EventKey[]) keySet.toArray(eventKeyArr);
                } catch (Throwable th) {
                    CrashGuard.record(eventMap, th);
                }
            }
            for (EventKey eventKey : eventKeyArr) {
                EventStats stats = getOrCreate(eventKey);
                EventItem[] eventItemArr = null;
                if (!CrashGuard.isCrashing(eventMap)) {
                    try {
                        List list = (List) eventMap.map.get(eventKey);
                        eventItemArr = new EventItem[list.size()];
                        eventItemArr = (EventItem[]) list.toArray(eventItemArr);
                    } catch (Throwable th2) {
                        CrashGuard.record(eventMap, th2);
                    }
                }
                for (EventItem eventItem : eventItemArr) {
                    stats.add(eventItem);
                }
            }
        }
    }

    @Override
    public final void a(Bundle bundle) {
        ((t_2) this.value).n.lock();
        try {
            t_2 client = (t_2) this.value;
            // The first bundle is kept as given, and later bundles are merged into it with putAll.
            // A null bundle leaves the stored one unchanged.
            if (client.j == null) {
                client.j = bundle;
            } else if (bundle != null) {
                client.j.putAll(bundle);
            }
            client.k = ConnectionResult.RESULT_SUCCESS;
            t_2.i(client);
        } finally {
            ((t_2) this.value).n.unlock();
        }
    }

    /**
     * Throws any throwable without declaring it by casting it to the generic type. The
     * RuntimeException return type lets callers write throw, so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public final synchronized EventStats getEntry(EventKey eventKey) {
        return (EventStats) ((HashMap) this.value).get(eventKey);
    }

    @Override
    public final ResourceValue wrapResource(ResourceValue resourceValue, ResourceOptions resourceOptions) {
        Resources resources = (Resources) this.value;
        // A null resource gives null instead of a wrapper.
        if (resourceValue == null) {
            return null;
        }
        return new ResourceWrapper(resources, resourceValue);
    }

    public final float getMatrixValue(int row, int column) {
        FloatRow[] rows = (FloatRow[]) this.value;
        // An out-of-range row or column throws ArrayIndexOutOfBoundsException.
        return rows[row].values[column];
    }

    public final FloatRow getRow(int row) {
        return ((FloatRow[]) this.value)[row];
    }

    public final synchronized Set getKeys() {
        // The set is backed by the map, so later changes to the map show through it, and iterating
        // it happens outside this lock.
        return ((HashMap) this.value).keySet();
    }

    @Override
    public final String j(String str) {
        return ((PersistableBundle) this.value).getString("json_payload");
    }

    public final synchronized int totalSize() {
        int i = 0;
        // Sums the sizes of all stats entries, so an empty map gives 0.
        for (EventStats stats : (Collection<EventStats>) ((HashMap) this.value).values()) {
            i += stats.size();
        }
        return i;
    }

    /**
     * Builds a rowCount by columnCount grid. For example, (2, 3) makes two FloatRow objects, each
     * sized for three columns.
     */
    public ObjectHolder(int rowCount, int columnCount) {
        FloatRow[] rows = new FloatRow[rowCount];
        for (int i = 0; i < rowCount; i++) {
            rows[i] = new FloatRow(columnCount);
        }
        this.value = rows;
    }

    @Override
    public final void n(String str) {
        ((PersistableBundle) this.value).putString("json_payload", str);
    }

    public final void setMatrixValue(int row, int column, float f) {
        FloatRow[] rows = (FloatRow[]) this.value;
        rows[row].values[column] = f;
    }

    public final synchronized EventStats getOrCreate(EventKey eventKey) {
        // The entry is put back even when it already existed, which leaves the map unchanged. A
        // new entry is built from the app info and settings of the SDK context after
        // initialization.
        EventStats eventStats = (EventStats) ((HashMap) this.value).get(eventKey);
        if (eventStats == null) {
            SdkInit.initialize();
            Context context = n_2.i;
            eventStats = new EventStats(AppInfo.create(context), SettingsProvider.get(context));
        }
        ((HashMap) this.value).put(eventKey, eventStats);
        return eventStats;
    }

    public ObjectHolder(Resources resources) {
        this.value = resources;
    }

    public ObjectHolder(t_2 client) {
        this.value = client;
    }

    @Override
    public final void h(int cause, boolean flag) {
        ((t_2) this.value).n.lock();
        try {
            t_2 client = (t_2) this.value;
            // When m is clear and the stored result succeeded, m is set and the cause goes to f.
            // Otherwise m is cleared and the client handles the cause itself.
            if (!client.m && client.l != null && client.l.isSuccess()) {
                client.m = true;
                client.f.b(cause);
            } else {
                client.m = false;
                t_2.h(client, cause, flag);
            }
        } finally {
            ((t_2) this.value).n.unlock();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only AuthException failures schedule a retry, and all other failures are ignored.
        if (exc instanceof AuthException) {
            Logger logger = TokenRefresher.logger;
            logger.log("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher tokenRefresher = ((RefreshState) this.value).refresher;
            // The long backoff is cast to int just for the comparisons against the fixed steps.
            int current = (int) tokenRefresher.backoffSeconds;
            // Doubles the backoff up to 960 seconds; any other value starts again at 30.
            tokenRefresher.backoffSeconds = current != 30 && current != 60 && current != 120 && current != 240 && current != 480
                    ? current != 960 ? 30L : 960L
                    : 2L * tokenRefresher.backoffSeconds;
            long currentTimeMillis = System.currentTimeMillis();
            // The next refresh time is the current time plus the backoff in milliseconds. A
            // 60-second backoff schedules the refresh 60000 ms ahead, and the task is posted with
            // the same delay.
            tokenRefresher.nextRefreshTime = tokenRefresher.backoffSeconds * 1000L + currentTimeMillis;
            logger.log("Scheduling refresh for " + tokenRefresher.nextRefreshTime);
            tokenRefresher.handler.postDelayed(tokenRefresher.refreshTask, tokenRefresher.backoffSeconds * 1000L);
        }
    }

    public final SettingsResult parseSettings(JSONObject jSONObject) {
        try {
            // Version 3 uses SettingsParserV3 and every other version uses the default parser. Any
            // exception, including a missing or non-integer version, is rethrown without being
            // wrapped.
            int version = jSONObject.getInt("settings_version");
            return (version != 3 ? new DefaultSettingsParser() : new SettingsParserV3(0)).parse((SettingsContext) this.value, jSONObject);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void e(ConnectionResult connectionResult) {
        ((t_2) this.value).n.lock();
        try {
            t_2 client = (t_2) this.value;
            // The connection result is stored under the client lock before t_2.i is called with
            // the client.
            client.k = connectionResult;
            t_2.i(client);
        } finally {
            ((t_2) this.value).n.unlock();
        }
    }
}
