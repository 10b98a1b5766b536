/*
 * Observer that completes a share request for one video. On a Success result it marks the owner as
 * shared and adds one to the bean's share count; if that video is the one on screen, it also
 * refreshes the share label. Mode 0 expects a VideoCollectionDetailsActivity with an
 * ItemCollectionDetailVideosV2Binding, and any other mode a VideoFragment with a
 * HolderPlayVideoRecommendV2Binding; a mismatched owner makes the cast throw. On the normal path,
 * every observer the owner registered on liveData is then removed.
 */
package app.video.collection;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lordarix.xingju.data.response.RecommendVideoBean;
import com.lordarix.xingju.databinding.HolderPlayVideoRecommendV2Binding;
import com.lordarix.xingju.databinding.ItemCollectionDetailVideosV2Binding;
import com.lordarix.xingju.ui.activity.collection.VideoCollectionDetailsActivity;
import com.lordarix.xingju.ui.fragment.VideoFragment;

import result.Success;
import util.CountFormatter;

public final class ShareCountObserver implements Observer {
    public final int mode;
    public final Object owner;
    public final RecommendVideoBean bean;
    public final int position;
    public final LiveData liveData;

    /**
     * The argument order differs from the fields: position is the third parameter and mode the
     * last.
     */
    public ShareCountObserver(Object obj, RecommendVideoBean recommendVideoBean, int i, MutableLiveData mutableLiveData, int i2) {
        this.mode = i2;
        this.owner = obj;
        this.bean = recommendVideoBean;
        this.position = i;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        // Default text, shown when the count is zero or cannot be formatted.
        String label = "分享";
        Integer shownCount = null;
        switch (mode) {
            case 0: {
                VideoCollectionDetailsActivity activity = (VideoCollectionDetailsActivity) this.owner;
                RecommendVideoBean bean = this.bean;
                int position = this.position;
                LiveData liveData = this.liveData;
                if (obj instanceof Success) {
                    activity.shared = true;
                    Integer shareNum = bean.getShare_num();
                    // A null count is treated as 0, so the first share stores 1.
                    bean.setShare_num((shareNum != null ? shareNum.intValue() : 0) + 1);
                    // The position is compared with the owner's current position when the result
                    // arrives, so if the user has scrolled away only the bean is updated.
                    if (position == activity.currentPosition) {
                        ViewDataBinding current = activity.currentBinding;
                        ItemCollectionDetailVideosV2Binding binding;
                        if (current instanceof ItemCollectionDetailVideosV2Binding) {
                            binding = (ItemCollectionDetailVideosV2Binding) current;
                        } else {
                            binding = null;
                        }
                        // Returning here also skips removeObservers below, so the observers the
                        // owner registered stay attached to liveData.
                        if (binding == null) {
                            return;
                        }
                        TextView shareView = binding.shareText;
                        Integer newShareNum = bean.getShare_num();
                        // 分享数为 0 时显示默认文字
                        if (newShareNum == null || newShareNum.intValue() != 0) {
                            // Example: a null count becomes 1, so the label is formatCount(1), or
                            // the default text if that returns null; a stored -1 becomes 0 and
                            // keeps the default label.
                            shownCount = newShareNum;
                        }
                        if (shownCount != null) {
                            String formatted = CountFormatter.formatCount(shownCount);
                            if (formatted != null) {
                                label = formatted;
                            }
                        }
                        shareView.setText(label);
                    }
                }
                // This runs for any value, Success or not, and detaches this observer and every
                // other one the activity added to this LiveData.
                liveData.removeObservers(activity);
                return;
            }
            default: {
                VideoFragment fragment = (VideoFragment) this.owner;
                RecommendVideoBean bean = this.bean;
                int position = this.position;
                LiveData liveData = this.liveData;
                // Same steps as mode 0, applied to the fragment and its current binding.
                if (obj instanceof Success) {
                    fragment.shared = true;
                    Integer shareNum = bean.getShare_num();
                    bean.setShare_num((shareNum != null ? shareNum.intValue() : 0) + 1);
                    if (position == fragment.currentPosition) {
                        ViewDataBinding current = fragment.currentBinding;
                        HolderPlayVideoRecommendV2Binding binding;
                        if (current instanceof HolderPlayVideoRecommendV2Binding) {
                            binding = (HolderPlayVideoRecommendV2Binding) current;
                        } else {
                            binding = null;
                        }
                        if (binding == null) {
                            return;
                        }
                        TextView shareView = binding.shareText;
                        Integer newShareNum = bean.getShare_num();
                        // 分享数为 0 时显示默认文字
                        if (newShareNum == null || newShareNum.intValue() != 0) {
                            shownCount = newShareNum;
                        }
                        if (shownCount != null) {
                            String formatted = CountFormatter.formatCount(shownCount);
                            if (formatted != null) {
                                label = formatted;
                            }
                        }
                        shareView.setText(label);
                    }
                }
                // Same one-shot detach as mode 0, keyed on the fragment as the lifecycle owner.
                liveData.removeObservers(fragment);
                return;
            }
        }
    }
}
