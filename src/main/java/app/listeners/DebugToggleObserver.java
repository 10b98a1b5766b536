/*
 * Mirrors an observed Boolean onto a pair of on/off buttons on the debug screen: mode 0 drives the
 * log buttons and any other mode the server time buttons. The on button is selected for true and
 * the off button for false, so exactly one of the pair is selected after each change.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.lordarix.xingju.databinding.ActivityDebugBinding;
import com.lordarix.xingju.ui.activity.DebugActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DebugToggleObserver implements Observer {
    public final int mode;
    public final ActivityDebugBinding binding;

    public DebugToggleObserver(ActivityDebugBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object object) {
        switch(mode){
            case 0:
                ActivityDebugBinding binding1 = binding;
                Boolean boolean1 = (Boolean) object;

                int defaultFlag1 = DebugActivity.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(binding1, "$this_apply");
                // booleanValue() throws NullPointerException on a null value, so the observed
                // source must not emit null.
                binding1.logOffButton.setSelected(!boolean1.booleanValue());
                binding1.logOnButton.setSelected(boolean1.booleanValue());
                break;
            default:
                ActivityDebugBinding binding2 = binding;
                Boolean boolean2 = (Boolean) object;

                int flag = DebugActivity.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                binding2.serverTimeOffButton.setSelected(!boolean2.booleanValue());
                binding2.serverTimeOnButton.setSelected(boolean2.booleanValue());
                break;
        }
    }


}
