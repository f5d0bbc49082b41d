/*
 * Runs the fragment's upgrade report as a Kotlin suspend lambda. It never suspends, so one call to
 * invokeSuspend calls the view model's reportUpgradeSuccess and returns Unit.
 */
package upgrade;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Has the fragment's view model report the successful upgrade, on the dispatcher it is launched on. */
public final class UpgradeSuccessTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final UpgradeSuccessFragment fragment;

    public UpgradeSuccessTask(UpgradeSuccessFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh copy bound to the same fragment, so one task object can be
        // launched more than once. The scope value passed in is ignored.
        return (Continuation) new UpgradeSuccessTask(fragment, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((UpgradeSuccessTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before the view model is touched.
        ResultKt.throwOnFailure(result);
        fragment.viewModel.reportUpgradeSuccess();
        return Unit.INSTANCE;
    }
}
