/*
 * Observer for MineCollectTheaterFragment with two modes chosen by type. Type 0 takes a Boolean
 * edit flag that shows or hides the root layout and keeps the adapter's toggle mode in step with
 * it. Other types take a Pair that ends the refresh layout's load.
 */
package app.observers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.lordarix.xingju.databinding.FragmentMineCollectTheaterBinding;
import com.lordarix.xingju.ui.fragment.MineCollectTheaterFragment;

import kotlin.Pair;

import app.service.CoroutineUtils;

public final class MineCollectTheaterObserver implements Observer {
    public final int type;
    public final MineCollectTheaterFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                MineCollectTheaterFragment mineCollectTheaterFragment = this.fragment;
                // The cast value is unboxed, so null throws. True gives VISIBLE (0); false gives
                // GONE (8).
                Boolean bool = (Boolean) obj;
                int i = MineCollectTheaterFragment.initialIndex;
                ((FragmentMineCollectTheaterBinding) mineCollectTheaterFragment.getBinding()).rootLayout.setVisibility(bool.booleanValue() ? 0 : 8);
                RecyclerView recyclerView = ((FragmentMineCollectTheaterBinding) mineCollectTheaterFragment.getBinding()).recyclerView;
                BindingAdapter adapter = CoroutineUtils.getBindingAdapter(recyclerView);
                // toggle flips the current mode, hence the inequality check: it runs only when the
                // adapter disagrees with the flag.
                if (bool.booleanValue() != adapter.toggleMode) {
                    adapter.toggle();
                }

                RecyclerView recyclerView2 = ((FragmentMineCollectTheaterBinding) mineCollectTheaterFragment.getBinding()).recyclerView;
                BindingAdapter adapter2 = CoroutineUtils.getBindingAdapter(recyclerView2);
                // Outside edit mode, all checks are cleared and the image is reset to a fixed
                // resource; no notifyDataSetChanged call follows here.
                if (!adapter2.toggleMode) {
                    adapter2.checkedAll(false);
                    ((FragmentMineCollectTheaterBinding) mineCollectTheaterFragment.getBinding()).imageView.setImageResource(2131689591);
                }

                return;

            default:
                MineCollectTheaterFragment mineCollectTheaterFragment2 = this.fragment;
                Pair pair = (Pair) obj;
                int i2 = MineCollectTheaterFragment.initialIndex;
                // When the first value is true, the layout finishes with the second value passed
                // through. When it is false, only the refresh is finished and isRefreshing is
                // reset to false.
                if ((Boolean) pair.getFirst()) {
                    ((FragmentMineCollectTheaterBinding) mineCollectTheaterFragment2.getBinding()).refreshLayout.finish(true, (Boolean) pair.getSecond());
                } else {
                    ((FragmentMineCollectTheaterBinding) mineCollectTheaterFragment2.getBinding()).refreshLayout.finishRefresh(true);
                    mineCollectTheaterFragment2.isRefreshing = false;
                }

                return;

        }

    }

    public MineCollectTheaterObserver(MineCollectTheaterFragment mineCollectTheaterFragment, int i) {
        this.type = i;
        this.fragment = mineCollectTheaterFragment;
    }

}
