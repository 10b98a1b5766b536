/*
 * Observes LiveData results for two screens, chosen by kind. With kind 0 the owner is
 * ShortVideoActivity2 and extra is the observed LiveData. An ApiError result sets needMarketCheck
 * and raises the share count on the view model's memberActivities value. Any result then detaches
 * every observer the activity holds on that LiveData, not only this one. Any other kind passes the
 * result, cast to Boolean, to SignInPresenter.showNewUserSignInDialog.
 */
package app.ad;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.lib.base_module.api.ApiError;
import com.lordarix.xingju.data.response.TheaterDetailBean;
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2;
import com.lordarix.xingju.ui.dialog.signIn.SignInFromType;
import com.lordarix.xingju.ui.dialog.signIn.SignInPresenter;
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel;

public final class ResultObserver implements Observer {
    public final Object owner;
    public final Object extra;
    public final int kind;

    public ResultObserver(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object result) {
        switch (kind) {
            case 0:
                ShortVideoActivity2 this$0 = (ShortVideoActivity2) owner;
                LiveData<?> liveData = (LiveData) extra;
                if (result instanceof ApiError) {
                    this$0.needMarketCheck = true;
                    TheaterDetailBean value = ((ShortVideoViewModel) this$0.getViewModel()).memberActivities.getValue();
                    if (value != null) {
                        Integer num = value.getShare_num();
                        // A null share_num counts as 0, so null becomes 1 and 4 becomes 5;
                        // syncShare is then called on the same bean.
                        value.setShare_num(Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                        value.syncShare();
                    }
                }
                // One-shot observer: detach after the first result
                liveData.removeObservers(this$0);
                return;
            default:
                SignInPresenter.showNewUserSignInDialog((SignInPresenter) owner, (SignInFromType) extra, (Boolean) result);
        }
    }
}
