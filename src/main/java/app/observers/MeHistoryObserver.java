/*
 * Observer for two MeFragment feeds chosen by type. Type 0 takes the history list and drives the
 * history section, while other types accept a StateEvent.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.lordarix.xingju.databinding.FragmentMeBinding;
import com.lordarix.xingju.ui.fragment.MeFragment;

import java.util.List;

import app.model.StateEvent;
import app.service.CoroutineUtils;

public final class MeHistoryObserver implements Observer {
    public final int type;
    public final MeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                MeFragment meFragment = this.fragment;
                List list = (List) obj;
                int i = MeFragment.requestCode;
                // Null and empty lists are handled the same way: history can't be opened, the
                // empty view shows and the more view hides. A list with items flips all three.
                meFragment.canOpenHistory = !(list == null || list.isEmpty());
                CoroutineUtils.setVisible(((FragmentMeBinding) meFragment.getBinding()).emptyHistoryView, list == null || list.isEmpty());
                // The list, null included, goes to the rvHistory adapter either way.
                CoroutineUtils.getBindingAdapter(((FragmentMeBinding) meFragment.getBinding()).rvHistory).m(list);
                CoroutineUtils.setVisible(((FragmentMeBinding) meFragment.getBinding()).historyMoreView, !(list == null || list.isEmpty()));
                return;

            default:
                MeFragment meFragment2 = this.fragment;
                // A value of another type here fails the cast with ClassCastException.
                StateEvent historyBean = (StateEvent) obj;
                int i2 = MeFragment.requestCode;
                boolean flag = historyBean.enabled;
                return;

        }

    }

    public MeHistoryObserver(MeFragment meFragment, int i) {
        this.type = i;
        this.fragment = meFragment;
    }

}
