package token;

import android.os.Handler;

import logging.Logger;

/** Refreshes a token by posting refreshTask on its handler; after a failure it backs off. */
public final class TokenRefresher {

    public static final Logger logger = new Logger("TokenRefresher");

    public final Handler handler;
    public final Runnable refreshTask;
    public long backoffSeconds;
    public long nextRefreshTime;

    public TokenRefresher(Handler handler, Runnable refreshTask) {
        this.handler = handler;
        this.refreshTask = refreshTask;
    }
}
