/*
 * Click listener that switches CollectTabFragment's pager to the tab index given at construction,
 * jumping there without a page animation.
 */
package app.observers;

import android.view.View;

import com.lordarix.xingju.databinding.FragmentCollectTabBinding;
import com.lordarix.xingju.ui.fragment.CollectTabFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    public final CollectTabFragment fragment;
    public final int tabIndex;

    public TabClickListener(CollectTabFragment collectTabFragment, int i) {
        this.fragment = collectTabFragment;
        this.tabIndex = i;
    }

    @Override
    public final void onClick(View view) {
        CollectTabFragment collectTabFragment = this.fragment;
        int i = this.tabIndex;
        Intrinsics.checkNotNullParameter(collectTabFragment, "this$0");
        // Clicks are ignored while the main view model's miniProgramHoldShown is TRUE; a null or
        // FALSE value lets the switch go ahead.
        if (!Intrinsics.areEqual(collectTabFragment.getMainViewModel().getMiniProgramHoldShown().getValue(), Boolean.TRUE)) {
            ((FragmentCollectTabBinding) collectTabFragment.getBinding()).tabPager.setCurrentItem(i, false);
        }
    }
}
