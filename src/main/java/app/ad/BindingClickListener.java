/*
 * Sends a click on a list row to the owning adapter's item-click callback, with one listener class
 * serving three adapters chosen by kind. The constructor captures the adapter, the row's bound
 * item and its view holder. onClick casts these to the types that kind implies and invokes the
 * adapter's Function2 with the item and the holder's model position. When no callback is set, the
 * click does nothing.
 */
package app.ad;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.lordarix.xingju.data.response.RecommendVideoBean;
import com.lordarix.xingju.data.response.TheaterDetailItemBean;
import com.lordarix.xingju.ui.activity.shortvideo.VideoDetailAdapter;
import com.lordarix.xingju.ui.activity.shortvideo.VideoHotListAdapter;
import com.lordarix.xingju.ui.activity.shortvideo.VideoSimpleDetailAdapter;

import kotlin.jvm.functions.Function2;

public final class BindingClickListener implements View.OnClickListener {

    public final BindingAdapter adapter;
    public final Object item;
    public final BindingAdapter.BindingViewHolder holder;

    /**
     * 0 means VideoDetailAdapter with a TheaterDetailItemBean, 1 means VideoHotListAdapter with a
     * RecommendVideoBean, and any other value means VideoSimpleDetailAdapter with a
     * TheaterDetailItemBean; an adapter or item of another type throws ClassCastException on
     * click.
     */
    public final int kind;

    public BindingClickListener(BindingAdapter bindingAdapter, Object obj, BindingAdapter.BindingViewHolder holder, int i) {
        this.kind = i;
        this.adapter = bindingAdapter;
        this.item = obj;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoDetailAdapter this$0 = (VideoDetailAdapter) adapter;
                TheaterDetailItemBean itemBean = (TheaterDetailItemBean) item;
                BindingAdapter.BindingViewHolder this_bindYoungModeNormalViewHolder = holder;
                int i = VideoDetailAdapter.DEFAULT_INDEX;
                Function2 function2 = this$0.onItemClick;
                if (function2 != null) {
                    // The position is read from the holder when the click happens, not when the
                    // listener was created, so it reflects where the row sits at click time.
                    function2.invoke(itemBean, Integer.valueOf(this_bindYoungModeNormalViewHolder.getModelPosition()));
                }
                return;
            case 1:
                VideoHotListAdapter this$02 = (VideoHotListAdapter) adapter;
                RecommendVideoBean itemBean2 = (RecommendVideoBean) item;
                BindingAdapter.BindingViewHolder this_bindNormalViewHolder = holder;
                int i2 = VideoHotListAdapter.TYPE_NORMAL;
                Function2 function22 = this$02.onItemClick;
                if (function22 != null) {
                    function22.invoke(itemBean2, Integer.valueOf(this_bindNormalViewHolder.getModelPosition()));
                }
                return;
            default:
                VideoSimpleDetailAdapter this$03 = (VideoSimpleDetailAdapter) adapter;
                TheaterDetailItemBean itemBean3 = (TheaterDetailItemBean) item;
                BindingAdapter.BindingViewHolder this_bindNormalViewHolder2 = holder;
                int i3 = VideoSimpleDetailAdapter.defaultViewType;
                // This branch calls onDetailItemClick, not onItemClick as the other two branches
                // do.
                Function2 function23 = this$03.onDetailItemClick;
                if (function23 != null) {
                    function23.invoke(itemBean3, Integer.valueOf(this_bindNormalViewHolder2.getModelPosition()));
                    return;
                }
                return;
        }
    }
}
