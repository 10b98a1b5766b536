package dialog;

import android.content.DialogInterface;

import kotlin.coroutines.CoroutineContext;

import va.x0_2;
import va.z_2;

/**
 * Cancels the given coroutine scope when the dialog is cancelled; a null scope makes cancelling a
 * no-op.
 */
public final class ScopeCancelListener implements DialogInterface.OnCancelListener {
    public final z_2 scope;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        z_2 coroutineScope = this.scope;
        if (coroutineScope != null) {
            CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
            int jobInit = x0_2.b0;
            x0_2 job = (x0_2) coroutineContext.get(x0_2.b_2.a);
            // A scope whose context holds no job cannot be cancelled, so this fails loudly instead
            // of silently ignoring the cancel.
            if (job == null) {
                throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + coroutineScope).toString());
            }
            job.a(null);
        }
    }

    public ScopeCancelListener(z_2 coroutineScope) {
        this.scope = coroutineScope;
    }
}
