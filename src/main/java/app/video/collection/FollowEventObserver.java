/*
 * Observer for a String result tied to a RecommendVideoBean, whose behaviour is fixed by the mode
 * passed at construction. Modes 0 and 1 behave the same: when both exist, they set the bean's
 * FollowVO enable flag back to true. Any other mode posts a FollowChangeEvent with the parent id,
 * false and action 3 on the default EventBus, and leaves the enable flag untouched.
 */
package app.video.collection;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;

import com.lordarix.xingju.data.response.FollowVO;
import com.lordarix.xingju.data.response.RecommendVideoBean;

import org.greenrobot.eventbus.EventBus;
import event.FollowChangeEvent;

public final class FollowEventObserver implements Observer {
    public final int mode;
    public final RecommendVideoBean bean;

    public FollowEventObserver(int i, RecommendVideoBean recommendVideoBean) {
        this.mode = i;
        this.bean = recommendVideoBean;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        RecommendVideoBean bean = this.bean;
        // A non-String value makes this cast throw; a null value passes and is otherwise ignored.
        String it = (String) obj;
        switch (mode) {
            case 0: {
                FollowVO followVO = bean.getFollowVO();
                if (followVO != null) {
                    ObservableBoolean enable = followVO.getEnable();
                    if (enable != null) {
                        enable.set(true);
                    }
                }
                return;
            }
            case 1: {
                FollowVO followVO = bean.getFollowVO();
                if (followVO != null) {
                    ObservableBoolean enable = followVO.getEnable();
                    if (enable != null) {
                        enable.set(true);
                    }
                }
                return;
            }
            default: {
                EventBus dispatcher = EventBus.getDefault();
                FollowChangeEvent event = new FollowChangeEvent(bean.getParent_id(), false);
                event.action = 3;
                dispatcher.post(event);
                return;
            }
        }
    }
}
