/*
 * Keeps the selected state of the debug screen's button groups in step with observed values, with
 * mode choosing the group. Mode 0 takes a String option, mode 1 drives the environment buttons and
 * any other mode the log switch buttons, both from a Boolean. Each branch writes every button of
 * its group on each change, so the view state comes entirely from the latest value.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.lordarix.xingju.databinding.ActivityDebugBinding;
import com.lordarix.xingju.ui.activity.DebugActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 调试页面选择监听观察者 - 管理调试页面的选项选择状态
 */
public final class DebugSelectObserver implements Observer<Object> {

    public final int mode;
    public final ActivityDebugBinding binding;

    public DebugSelectObserver(ActivityDebugBinding binding, int mode) {
        this.mode = mode;
this.binding = binding;
    }

    @Override
    public final void onChanged(Object str) {
        switch(mode){
            case 0:
                ActivityDebugBinding optionBinding = binding;
                String str1 = (String) str;
                int flag2 = DebugActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(optionBinding, "$this_apply");
                // Each option compares against one fixed letter, so "A" to "D" select exactly one
                // view, and null or any other string clears all four.
                optionBinding.optionA.setSelected(Intrinsics.areEqual("A", str1));
                optionBinding.optionB.setSelected(Intrinsics.areEqual("B", str1));
                optionBinding.optionC.setSelected(Intrinsics.areEqual("C", str1));
                optionBinding.optionD.setSelected(Intrinsics.areEqual("D", str1));
                break;
            case 1:
                ActivityDebugBinding envBinding = binding;
                Boolean isTest = (Boolean) str;


                int flag1 = DebugActivity.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(envBinding, "$this_apply");
                // Unboxing a null Boolean here throws NullPointerException.
                envBinding.testEnvButton.setSelected(!isTest);
                envBinding.prodEnvButton.setSelected(isTest);
                break;
            default:
                ActivityDebugBinding logBinding = binding;
                Boolean e = (Boolean) str;
                int flag = DebugActivity.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(logBinding, "$this_apply");
                logBinding.logSwitchOffButton.setSelected(!e);
                logBinding.logSwitchOnButton.setSelected(e);
                break;
        }

    }
}
