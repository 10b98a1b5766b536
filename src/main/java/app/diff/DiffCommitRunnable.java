/*
 * Applies a finished background diff to a BaseQuickAdapter on the thread that runs it. It swaps in
 * the new list, sends the computed change events to the differ's update callback, then has the
 * differ report the old list and run the commit callback. The generation number captured when the
 * diff was scheduled keeps an older result from overwriting a newer one.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BrvahAsyncDiffer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCommitRunnable implements Runnable {

    @Override
    public final void run() {
        BrvahAsyncDiffer differ = this.differ;
        int generation = this.generation;
        List newList = this.newList;
        DiffUtil.DiffResult diffResult = this.diffResult;
        Runnable commitCallback = this.commitCallback;

        Intrinsics.checkNotNullParameter(differ, "this$0");
        Intrinsics.checkNotNullParameter(diffResult, "$result");
        // Results of outdated diff calculations are dropped
        if (differ.mMaxScheduledGeneration == generation) {
            BaseQuickAdapter baseQuickAdapter = differ.adapter;
            // The previous list is kept before the swap so onCurrentListChanged can receive both
            // the old and the new list.
            List list = baseQuickAdapter.data;
            Intrinsics.checkNotNullParameter(newList, "<set-?>");
            // Data is replaced before updates are dispatched, so the adapter already holds the new
            // list when the notify callbacks read it.
            baseQuickAdapter.data = newList;
            diffResult.dispatchUpdatesTo(differ.mUpdateCallback);
            differ.onCurrentListChanged(list, commitCallback);
        }
    }

    public DiffCommitRunnable(BrvahAsyncDiffer differ, int generation, List newList, DiffUtil.DiffResult diffResult, Runnable commitCallback) {
        this.differ = differ;
        this.generation = generation;
        this.newList = newList;
        this.diffResult = diffResult;
        this.commitCallback = commitCallback;
    }

    public final BrvahAsyncDiffer differ;

    public final int generation;

    public final List newList;

    public final DiffUtil.DiffResult diffResult;

    public final Runnable commitCallback;
}
