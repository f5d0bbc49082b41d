/*
 * Holds the TokenRefresher it was built with, fixed for its lifetime.
 */
package refresh;

import token.TokenRefresher;

public final class RefreshState {

    public final TokenRefresher refresher;

    public RefreshState(TokenRefresher refresher) {
        this.refresher = refresher;
    }
}
