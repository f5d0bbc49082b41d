/*
 * Holds the suspended state of DeepLinkActivity.checkFirstAppLaunch so the call can resume. When
 * the awaited work completes, invokeSuspend records the result and calls checkFirstAppLaunch again
 * with this object as its continuation.
 */
package deeplink;

import com.visionboard.deeplink.DeepLinkActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.visionboard.deeplink.DeepLinkActivity", f = "DeepLinkActivity.kt", l = { 112, 120, 121 }, m = "checkFirstAppLaunch")
public final class CheckFirstAppLaunchContinuation extends ContinuationImpl {

    /**
     * The activity instance.
     */
    public DeepLinkActivity activity;

    /**
     * Local state kept across suspension points.
     */
    public Object data;

    /**
     * Result.
     */
    public Object result;

    public int suspendState;
    public final DeepLinkActivity inputActivity;

    public CheckFirstAppLaunchContinuation(DeepLinkActivity activity, Continuation<? super CheckFirstAppLaunchContinuation> continuation) {
        super((Continuation) continuation);
        this.inputActivity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so checkFirstAppLaunch reuses this
        // continuation rather than creating a new one; the low bits keep the suspension label.
        this.suspendState |= Integer.MIN_VALUE;
        return DeepLinkActivity.checkFirstAppLaunch(inputActivity, null, this);
    }
}
