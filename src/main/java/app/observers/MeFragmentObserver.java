/*
 * Observer shared by two MeFragment feeds, picked by the type given at construction. Type 0 shows
 * an Integer as the count text. Any other type applies a WelfareJumpConfig: it stores the config's
 * top and bottom route URLs in the fragment and shows or hides the bottom welfare image.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.lordarix.xingju.data.response.WelfareJumpConfig;
import com.lordarix.xingju.databinding.FragmentMeBinding;
import com.lordarix.xingju.ui.fragment.MeFragment;

import kotlin.Pair;

import app.service.CoroutineUtils;

public final class MeFragmentObserver implements Observer {
    public final int type;
    public final MeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                MeFragment meFragment = this.fragment;
                // The value is cast without a check; a null Integer shows as the text "null"
                // through String.valueOf.
                Integer num = (Integer) obj;
                int i = MeFragment.requestCode;
                ((FragmentMeBinding) meFragment.getBinding()).tvCount.setText(String.valueOf(num));
                return;

            default:
                MeFragment meFragment2 = this.fragment;
                WelfareJumpConfig welfareJumpConfig = (WelfareJumpConfig) obj;
                int i2 = MeFragment.requestCode;
                String top_route_url = welfareJumpConfig.getTop_route_url();
                String bottom_route_url = welfareJumpConfig.getBottom_route_url();
                // Both URLs are stored as given, null included.
                meFragment2.routeInfo = new Pair(top_route_url, bottom_route_url);
                String bottom_img_url = welfareJumpConfig.getBottom_img_url();
                // A null or empty image URL hides the view; otherwise the image is loaded before
                // the view is made visible.
                if (bottom_img_url == null || bottom_img_url.length() == 0) {
                    CoroutineUtils.setVisible(((FragmentMeBinding) meFragment2.getBinding()).ivWelfareBottom, false);
                } else {
                    CoroutineUtils.loadImage(((FragmentMeBinding) meFragment2.getBinding()).ivWelfareBottom, welfareJumpConfig.getBottom_img_url(), 2131231223, 4);
                    CoroutineUtils.setVisible(((FragmentMeBinding) meFragment2.getBinding()).ivWelfareBottom, true);
                }

                return;

        }

    }

    public MeFragmentObserver(MeFragment meFragment, int i) {
        this.type = i;
        this.fragment = meFragment;
    }
}
