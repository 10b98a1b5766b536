/*
 * Observer for MineCollectBookFragment with two modes chosen by type. Type 0 takes a Boolean that
 * switches the edit view on or off. Any other type takes a Pair that ends the refresh layout's
 * current load.
 */
package app.observers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.lordarix.xingju.databinding.FragmentMineCollectBookBinding;
import com.lordarix.xingju.ui.fragment.MineCollectBookFragment;

import kotlin.Pair;

import app.service.CoroutineUtils;

public final class MineCollectBookObserver implements Observer {
    public final int type;
    public final MineCollectBookFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                MineCollectBookFragment mineCollectBookFragment = this.fragment;
                // A null Boolean fails on unboxing below. True shows the root layout (VISIBLE, 0);
                // false removes it (GONE, 8).
                Boolean bool = (Boolean) obj;
                int i = MineCollectBookFragment.defaultPage;
                ((FragmentMineCollectBookBinding) mineCollectBookFragment.getBinding()).rootLayout.setVisibility(bool.booleanValue() ? 0 : 8);
                RecyclerView recyclerView = ((FragmentMineCollectBookBinding) mineCollectBookFragment.getBinding()).recyclerView;
                BindingAdapter adapter = CoroutineUtils.getBindingAdapter(recyclerView);
                // toggle flips the mode, so it is called only when the mode differs from the
                // wanted one; calling it unconditionally would invert the mode again.
                if (bool.booleanValue() != adapter.toggleMode) {
                    adapter.toggle();
                }

                RecyclerView recyclerView2 = ((FragmentMineCollectBookBinding) mineCollectBookFragment.getBinding()).recyclerView;
                BindingAdapter adapter2 = CoroutineUtils.getBindingAdapter(recyclerView2);
                // Leaving edit mode clears every checked item, puts the fixed label back on
                // firstText and redraws all rows.
                if (!adapter2.toggleMode) {
                    adapter2.checkedAll(false);
                    ((FragmentMineCollectBookBinding) mineCollectBookFragment.getBinding()).firstText.setText("全选");
                    adapter2.notifyDataSetChanged();
                }

                return;

            default:
                MineCollectBookFragment mineCollectBookFragment2 = this.fragment;
                Pair pair = (Pair) obj;
                int i2 = MineCollectBookFragment.defaultPage;
                // A true first value finishes with the second value passed on; false only ends the
                // refresh and clears hasLoaded.
                if ((Boolean) pair.getFirst()) {
                    ((FragmentMineCollectBookBinding) mineCollectBookFragment2.getBinding()).refreshLayout.finish(true, (Boolean) pair.getSecond());
                } else {
                    ((FragmentMineCollectBookBinding) mineCollectBookFragment2.getBinding()).refreshLayout.finishRefresh(true);
                    mineCollectBookFragment2.hasLoaded = false;
                }

                return;

        }

    }

    public MineCollectBookObserver(MineCollectBookFragment mineCollectBookFragment, int i) {
        this.type = i;
        this.fragment = mineCollectBookFragment;
    }

}
