/*
 * Observer for the String result of a follow action on a RecommendVideoBean, branching on the mode
 * fixed at construction. Modes 0 and 1 run identical code: each posts a FollowChangeEvent for the
 * bean's parent id with true and action 5 on the default EventBus, then shows the follow tip. Any
 * other mode only sets the bean's FollowVO enable flag back to true.
 */
package app.video.collection;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;

import com.lordarix.xingju.app.util.FollowActionUtil;
import com.lordarix.xingju.data.response.FollowVO;
import com.lordarix.xingju.data.response.RecommendVideoBean;

import org.greenrobot.eventbus.EventBus;
import event.FollowChangeEvent;

public final class FollowActionObserver implements Observer {
    public final int mode;
    public final RecommendVideoBean bean;

    public FollowActionObserver(int i, RecommendVideoBean recommendVideoBean) {
        this.mode = i;
        this.bean = recommendVideoBean;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        RecommendVideoBean bean = this.bean;
        // A non-String value makes this cast throw ClassCastException; the string itself is not
        // used by any branch.
        String it = (String) obj;
        switch (mode) {
            case 0: {
                EventBus dispatcher = EventBus.getDefault();
                FollowChangeEvent event = new FollowChangeEvent(bean.getParent_id(), true);
                event.action = 5;
                dispatcher.post(event);
                FollowActionUtil.showFollowTip(true);
                return;
            }
            case 1: {
                EventBus dispatcher = EventBus.getDefault();
                FollowChangeEvent event = new FollowChangeEvent(bean.getParent_id(), true);
                event.action = 5;
                dispatcher.post(event);
                FollowActionUtil.showFollowTip(true);
                return;
            }
            // If the FollowVO or its enable flag is null, nothing happens.
            default: {
                FollowVO followVO = bean.getFollowVO();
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
}
