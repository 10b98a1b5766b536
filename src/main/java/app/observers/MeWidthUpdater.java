/*
 * Caps the nickname's width from the measured width of the user-info layout. When the user isn't
 * VIP (no user, or a status other than 1), it also leaves room for the VIP entry.
 */
package app.observers;

import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;
import com.lordarix.xingju.databinding.FragmentMeBinding;
import com.lordarix.xingju.ui.fragment.MeFragment;

import util.Logger2;

public final class MeWidthUpdater implements Runnable {
    public final MeFragment fragment;

    @Override
    public final void run() {
        MeFragment meFragment = this.fragment;
        int i = MeFragment.requestCode;
        UserBean bean = User.INSTANCE.get();
        // Widths come from getWidth, which is 0 before layout, so this must run after the views
        // are laid out. For example, with a layout width of 300 and dpToPx(12) giving 24, a VIP
        // gets a cap of 276; with an entry width of 80 and dpToPx(18) giving 36, a non-VIP gets
        // 184.
        if (bean != null && bean.getVip_status() == 1) {
            ((FragmentMeBinding) meFragment.getBinding()).tvNickname.setMaxWidth((int) (((FragmentMeBinding) meFragment.getBinding()).layoutUserInfo.getWidth() - Logger2.dpToPx(12.0f)));
        } else {
            // Non-VIP users also leave room for the VIP entry view
            ((FragmentMeBinding) meFragment.getBinding()).tvNickname.setMaxWidth((int) ((((FragmentMeBinding) meFragment.getBinding()).layoutUserInfo.getWidth() - ((FragmentMeBinding) meFragment.getBinding()).vipEntry.getWidth()) - Logger2.dpToPx(18.0f)));
        }
    }

    public MeWidthUpdater(MeFragment meFragment) {
        this.fragment = meFragment;
    }
}
