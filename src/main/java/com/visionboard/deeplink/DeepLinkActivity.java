/*
 * Entry activity that starts a coroutine on its lifecycle scope and main dispatcher, which reads
 * first_launch from the app_launch preferences on the IO dispatcher. If the flag is unset or true,
 * it stores false and opens OnBoardActivity. In both cases the activity then finishes.
 * checkFirstAppLaunch is a state machine keyed by a label: its frame keeps the activity and
 * preferences across the read, so a resumed call picks up where the suspended one stopped.
 */
package com.visionboard.deeplink;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.visionboard.visbo.presentation.onboard.OnBoardActivity;

import deeplink.CheckFirstAppLaunchContinuation;
import deeplink.DeepLinkBaseActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The app's entry: on the first launch it starts onboarding, then it finishes. */
public class DeepLinkActivity extends DeepLinkBaseActivity {

    public static final String PREFERENCES = "app_launch";
    public static final String FIRST_LAUNCH = "first_launch";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the coroutine belongs to the lifecycle scope, it is cancelled if the activity is
        // destroyed before it ends.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> checkFirstAppLaunch(this, null, continuation));
    }

    /** The suspend function, as compiled: the frame keeps the label and locals across the read. */
    public static Object checkFirstAppLaunch(DeepLinkActivity activity, Object unused, Continuation continuation) {
        CheckFirstAppLaunchContinuation frame;
        // A frame whose suspendState has the Integer.MIN_VALUE bit set is a resumption: it is
        // reused with the bit cleared, so MIN_VALUE plus 1 becomes label 1. Any other continuation
        // gets a fresh frame at label 0.
        if (continuation instanceof CheckFirstAppLaunchContinuation
                && (((CheckFirstAppLaunchContinuation) continuation).suspendState & Integer.MIN_VALUE) != 0) {
            frame = (CheckFirstAppLaunchContinuation) continuation;
            frame.suspendState -= Integer.MIN_VALUE;
        } else {
            frame = new CheckFirstAppLaunchContinuation(activity, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.suspendState) {
            case 0:
                ResultKt.throwOnFailure(result);
                SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, MODE_PRIVATE);
                frame.activity = activity;
                // The preferences are kept in the frame because the local is gone on a resumed
                // call, and the edit after the read uses frame.data.
                frame.data = preferences;
                // The label is set before the read, so a resumption enters case 1.
                frame.suspendState = 1;
                // getBoolean defaults to true, so a fresh install with no stored key counts as a
                // first launch.
                result = BuildersKt.withContext(Dispatchers.getIO(),
                        (scope, read) -> preferences.getBoolean(FIRST_LAUNCH, true), frame);
                // On suspension the marker goes back to the caller; the boolean arrives later in
                // frame.result.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                activity = frame.activity;
                // A failed read is rethrown here instead of being taken as the flag.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // True means first launch: the flag is cleared with apply, which writes asynchronously, so
        // later launches skip onboarding.
        if ((Boolean) result) {
            ((SharedPreferences) frame.data).edit().putBoolean(FIRST_LAUNCH, false).apply();
            activity.startActivity(new Intent(activity, OnBoardActivity.class));
        }
        // The activity finishes in both branches, so it stays only as long as the check takes.
        activity.finish();
        return Unit.INSTANCE;
    }
}
