/*
 * Observer tied to one RecommendVideoBean, with kind choosing the reaction to a String result.
 * Kind 0 posts a FollowChangeEvent for the bean's parent id, with false and type 5, on the default
 * EventBus. Other kinds set the bean's FollowVO enable flag back to true. In both branches the
 * String payload is cast but not otherwise used.
 */
package app.observers;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;

import com.lordarix.xingju.data.response.FollowVO;
import com.lordarix.xingju.data.response.RecommendVideoBean;
import com.lordarix.xingju.ui.fragment.HotVideoListFragment;
import com.lordarix.xingju.ui.fragment.VideoFragment;

import event.FollowChangeEvent;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class RecommendVideoObserver implements Observer {
    public final int kind;
    public final RecommendVideoBean bean;

    public RecommendVideoObserver(int i, RecommendVideoBean recommendVideoBean) {
        this.kind = i;
        this.bean = recommendVideoBean;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                RecommendVideoBean recommendVideoBean = this.bean;
                String str = (String) obj;
                int i = HotVideoListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(recommendVideoBean, "$this_apply");
                EventBus eventBus = EventBus.getDefault();
                FollowChangeEvent followChangeEvent = new FollowChangeEvent(recommendVideoBean.getParent_id(), false);
                // type is set after construction and before posting, so subscribers always see 5
                // for this path.
                followChangeEvent.type = 5;
                eventBus.post(followChangeEvent);
                return;
            default:
                RecommendVideoBean recommendVideoBean2 = this.bean;
                String str2 = (String) obj;
                int i2 = VideoFragment.DEFAULT_INDEX;
                // A missing FollowVO or a missing enable flag makes this branch a no-op.
                FollowVO followVO = recommendVideoBean2.getFollowVO();
                if (followVO != null) {
                    ObservableBoolean enable = followVO.getEnable();
                    if (enable != null) {
                        enable.set(true);
                    }
                }
                return;
        }
    }
}
