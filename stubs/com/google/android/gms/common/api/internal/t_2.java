package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for a Play services API client that joins two connections (minified, a device service):
 * k and l are their results, j the connection hint; its listener hears the outcome.
 */
public class t_2 {

    public interface Listener {
        void a(ConnectionResult outcome, Bundle connectionHint);

        void b(int cause);
    }

    public final Lock n = new ReentrantLock();
    public final Listener f;
    public Bundle j;
    public ConnectionResult k;
    public ConnectionResult l;
    public boolean m;

    public t_2(Listener listener) {
        this.f = listener;
    }

    /** Once both results are known, tells the listener: success, or the first failure. */
    public static void i(t_2 client) {
        if (client.k != null && client.l != null) {
            client.f.a(client.k.isSuccess() ? client.l : client.k, client.j);
        }
    }

    /** The connection is suspended: both results are unknown again. The flag changes nothing here. */
    public static void h(t_2 client, int cause, boolean flag) {
        client.k = null;
        client.l = null;
        client.f.b(cause);
    }
}
