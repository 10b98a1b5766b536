/*
 * Reacts once to the result of a share request for one hot-video item. An ApiError result raises
 * the fragment's market-prompt flag and adds one to the item's share count, and if the item is
 * still the one on screen its counter text is redrawn. The fragment, bean, position and LiveData
 * are captured at construction, and the observer then detaches from that LiveData.
 */
package app.observers;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lib.base_module.api.ApiError;
import util.Logger2;
import com.lordarix.xingju.data.response.RecommendVideoBean;
import com.lordarix.xingju.databinding.ItemFindHotVideosV2Binding;
import com.lordarix.xingju.ui.fragment.HotVideoListFragment;

public final class HotVideoShareObserver implements Observer {
    public final HotVideoListFragment fragment;
    public final RecommendVideoBean recommendBean;
    public final int position;
    public final LiveData liveData;

    @Override
    public final void onChanged(Object obj) {
        HotVideoListFragment fragment = this.fragment;
        RecommendVideoBean recommendVideoBean = this.recommendBean;
        int i = this.position;
        LiveData liveData = this.liveData;
        if (obj instanceof ApiError) {
            fragment.setNeedsMarketPrompt(true);
            Integer share_num = recommendVideoBean.getShare_num();
            // A null count is taken as 0, so null becomes 1 and 4 becomes 5.
            recommendVideoBean.setShare_num(Integer.valueOf((share_num != null ? share_num.intValue() : 0) + 1));
            // Only the visible item's binding is refreshed; for other positions just the bean
            // holds the new count.
            if (i == fragment.getCurrentPosition()) {
                ViewDataBinding viewDataBinding = fragment.getCurItemBinding();
                ItemFindHotVideosV2Binding itemFindHotVideosV2Binding = viewDataBinding instanceof ItemFindHotVideosV2Binding ? (ItemFindHotVideosV2Binding) viewDataBinding : null;
                if (itemFindHotVideosV2Binding == null) {
                    // Returning here also skips the removal at the end, so the observer stays
                    // attached.
                    return;
                }
                TextView textView = itemFindHotVideosV2Binding.commentText;
                Integer share_num2 = recommendVideoBean.getShare_num();
                boolean z = false;
                if (share_num2 != null && share_num2.intValue() == 0) {
                    z = true;
                }
                // A zero count shows the plain label instead of a number
                if (z) {
                    share_num2 = null;
                }
                String shareText;
                // formatCount gets the non-zero count, for example 5; a null count or a null
                // result falls back to the fixed label.
                if (share_num2 == null || (shareText = Logger2.formatCount(share_num2)) == null) {
                    shareText = "分享";
                }
                textView.setText(shareText);
            }
        }
        // Runs for any value, error or not, which makes this a one-shot listener; it removes every
        // observer the fragment owns on this LiveData, not only this one.
        liveData.removeObservers(fragment);
    }

    public HotVideoShareObserver(HotVideoListFragment hotVideoListFragment, RecommendVideoBean recommendVideoBean, int i, MutableLiveData mutableLiveData) {
        this.fragment = hotVideoListFragment;
        this.recommendBean = recommendVideoBean;
        this.position = i;
        this.liveData = mutableLiveData;
    }
}
