/*
 * Observer for a String result tied to a RecommendVideoBean, branching on the mode fixed at
 * construction. Modes 0 and 1 only re-enable the bean's FollowVO enable flag when both the VO and
 * the flag are non-null. Any other mode posts a FollowChangeEvent with the parent id, true and
 * action 3 on the default EventBus. It then shows a two-line success toast with the star icon,
 * pointing the user to the follow page.
 */
package app.video.collection;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;

import com.lib.common.util.Toaster;
import com.lordarix.xingju.data.response.FollowVO;
import com.lordarix.xingju.data.response.RecommendVideoBean;

import org.greenrobot.eventbus.EventBus;
import event.FollowChangeEvent;
import com.lordarix.xingju.R;

public final class FollowObserver implements Observer {
    public final int mode;
    public final RecommendVideoBean bean;

    public FollowObserver(int i, RecommendVideoBean recommendVideoBean) {
        this.mode = i;
        this.bean = recommendVideoBean;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        RecommendVideoBean bean = this.bean;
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
                // Unlike FollowEventObserver, which posts false with the same action 3, this
                // branch reports the item as followed.
                FollowChangeEvent event = new FollowChangeEvent(bean.getParent_id(), true);
                event.action = 3;
                dispatcher.post(event);
                Toaster.show("追剧成功\n可在「追剧」页面查看", false, R.mipmap.ic_star_chase, 17);
                return;
            }
        }
    }
}
