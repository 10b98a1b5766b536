/*
 * Dialog cancel listener that cancels the Job of the CoroutineScope passed at construction,
 * stopping the work launched in that scope when the dialog is cancelled.
 */
package dialog;

import android.content.DialogInterface;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ScopeCancelListener implements DialogInterface.OnCancelListener {
    public final CoroutineScope scope;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CoroutineScope coroutineScope = this.scope;
        // A null scope makes the cancel a no-op. A scope whose context has no Job throws
        // IllegalStateException from inside the cancel callback.
        if (coroutineScope != null) {
            CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
            Job job = (Job) coroutineContext.get(Job.Key);
            if (job == null) {
                throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + coroutineScope).toString());
            }
            // A null cause gives the job the default cancellation exception.
            job.cancel(null);
        }
    }

    public ScopeCancelListener(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
    }
}
