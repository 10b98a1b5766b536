/*
 * Three Observer roles for the collection-details activity, chosen by the mode given at
 * construction. Mode 0 takes a Pair and stores its second element as the current parent id. Mode 1
 * takes an order status: on success it closes the recharge dialog, clears orderId and reloads the
 * collection; on failure it launches a coroutine while orderQueryCount is non-zero. Any other mode
 * renders a RecommendVideoBigBean: header colour, collect icon, the top list, the video list, the
 * bottom ad and a one-time recommendation toast. Mode 2 reads the view model's collectionData for
 * the top list and the toast, and uses the emitted bean for everything else.
 */
package com.lordarix.xingju.ui.activity.collection;

import kotlin.jvm.internal.Intrinsics;

import ab.i_2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.ad2.NetRequestScopeHolder;
import app.service.CoroutineUtils;

import com.drake.brv.BindingAdapter;
import com.lib.base_module.User;
import com.lib.common.util.Toaster;
import com.lordarix.xingju.app.config.ConfigPresenter;
import com.lordarix.xingju.data.response.AdConfigBean;
import com.lordarix.xingju.data.response.AdConfigBigBean;
import com.lordarix.xingju.data.response.RecommendVideoBean;
import com.lordarix.xingju.data.response.RecommendVideoBigBean;
import com.lordarix.xingju.data.response.member.VipOrderStatus;
import com.lordarix.xingju.databinding.ActivityVideoCollectionDetailsBinding;
import com.lordarix.xingju.ui.activity.collection.model.VideoCollectionDetailsViewModel;
import com.lordarix.xingju.ui.dialog.NewVipRechargeDialog;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;
import com.ss.ttvideoengine.TTVideoEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import model.CollectionItemBean;

import unnamed.DialogHelper;

import ua.j_2;

import kotlinx.coroutines.CoroutineScope;

public final class CollectionUpdateObserver implements Observer {
    /**
     * Fixed per instance, so each observer always handles one kind of value.
     */
    public final int mode;
    public final VideoCollectionDetailsActivity activity;

    public CollectionUpdateObserver(VideoCollectionDetailsActivity videoCollectionDetailsActivity, int i10) {
        this.mode = i10;
        this.activity = videoCollectionDetailsActivity;
    }

    @Override
    public final void onChanged(Object o) {
        boolean c;
        int i10 = this.mode;
        boolean z4 = false;
        VideoCollectionDetailsActivity videoCollectionDetailsActivity = this.activity;
        switch (i10) {
            case 0:
                Pair pair = (Pair) o;
                int i11 = VideoCollectionDetailsActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(videoCollectionDetailsActivity, "this$0");
                // Only the second element of the Pair is used, converted through Number to an int.
                // The first element is ignored here.
                videoCollectionDetailsActivity.currentParentId = ((Number) pair.getSecond()).intValue();
                return;
            case 1:
                VipOrderStatus it = (VipOrderStatus) o;
                int i12 = VideoCollectionDetailsActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(videoCollectionDetailsActivity, "this$0");
                if (it.is_success()) {
                    NewVipRechargeDialog newVipRechargeDialog = videoCollectionDetailsActivity.vipRechargeDialog;
                    // Dismisses only when the dialog exists and is currently showing. A null or
                    // hidden dialog is left alone.
                    if (newVipRechargeDialog != null && newVipRechargeDialog.isShowing()) {
                        z4 = true;
                    }
                    if (z4) {
                        NewVipRechargeDialog shownDialog = videoCollectionDetailsActivity.vipRechargeDialog;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    }
                    // orderId is set to the empty string before reloadCollection is called, so the
                    // completed order is not reused.
                    videoCollectionDetailsActivity.orderId = "";
                    VideoCollectionDetailsViewModel viewModel = videoCollectionDetailsActivity.getViewModel();
                    viewModel.reloadCollection();
                    return;
                } else if (videoCollectionDetailsActivity.orderQueryCount != 0) {
                    va.f_2.b(LifecycleOwnerKt.getLifecycleScope(videoCollectionDetailsActivity), null, null,
                            new VideoCollectionDetailsActivity$initObserver$4$1(videoCollectionDetailsActivity, null), 3);
                }
                return;
            default:
                RecommendVideoBigBean it2 = (RecommendVideoBigBean) o;
                int i13 = VideoCollectionDetailsActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(videoCollectionDetailsActivity, "this$0");
                List<RecommendVideoBean> list = it2.getList();
                // A null or empty list returns at once, leaving the status view, header and lists
                // exactly as they were.
                if (list == null || list.isEmpty()) {
                    c = true;
                } else {
                    c = false;
                }
                if (c) {
                    return;
                }
                ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).statusView.f();
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                // The gradient keeps only the RGB channels and runs from alpha 255 at the top to
                // alpha 0 at the bottom. For example, "#80FF0000" gives opaque red fading to
                // transparent red, and the original 0x80 alpha is dropped.
                if (it2.getBg_color() != null) {
                    int parseColor = Color.parseColor(it2.getBg_color());
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.argb(255, Color.red(parseColor), Color.green(parseColor), Color.blue(parseColor)), Color.argb(0, Color.red(parseColor), Color.green(parseColor), Color.blue(parseColor))});
                    ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).dividerView.setBackground(gradientDrawable);
                }
                // 8 and 0 are View.GONE and View.VISIBLE. When is_set_collect is 1 the title text
                // is hidden, and any other value shows it, each with its own icon.
                // CollectionVipObserver sets the same two icon and visibility pairs when the
                // collect state changes.
                if (it2.is_set_collect() == 1) {
                    ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).rightIcon.setImageResource(2131689769);
                    ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).titleText.setVisibility(8);
                } else {
                    ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).rightIcon.setImageResource(2131689770);
                    ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).titleText.setVisibility(0);
                }
                ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).subtitleText.setText(it2.getTitle());
                DirectionPreferenceRecyclerView directionPreferenceRecyclerView = ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).collectionListTop;
                Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView, "binding.collectionListTop");
                // The top list is built from the view model's collectionData rather than from the
                // emitted bean. If that value is null, an empty list is set.
                ArrayList arrayList = new ArrayList();
                VideoCollectionDetailsViewModel viewModel2 = videoCollectionDetailsActivity.getViewModel();
                RecommendVideoBigBean recommendVideoBigBean = (RecommendVideoBigBean) viewModel2.collectionData.getValue();
                if (recommendVideoBigBean != null) {
                    ArrayList arrayList2 = new ArrayList();
                    List<RecommendVideoBean> list2 = recommendVideoBigBean.getList();
                    if (list2 != null) {
                        Iterator<RecommendVideoBean> it3 = list2.iterator();
                        // i14 is the zero-based index and i15 = i14 + 1 is the first
                        // CollectionItemBean argument. The third element, for example, has i14 = 2
                        // and i15 = 3.
                        int i14 = 0;
                        while (it3.hasNext()) {
                            int i15 = i14 + 1;
                            String str = "热度值";
                            String str2 = "113万播放";
                            String str3 = "";
                            String str4 = "集全";
                            if (i14 < 0) {
                                i_2.B0();
                                throw null;
                            }
                            RecommendVideoBean next = it3.next();
                            Integer is_position = next.is_position();
                            // Every element with is_position 1 overwrites positionData with
                            // (zero-based index, parent id), so if several are flagged the last
                            // one wins.
                            if (is_position != null && is_position.intValue() == 1) {
                                viewModel2.positionData.setValue(new Pair<>(i14, next.getParent_id()));
                            }
                            Integer is_over = next.is_over();
                            // An is_over of 1 gives "更新至 N 集" (num 12 gives "更新至 12 集"). A null or
                            // any other value gives theater_parent_total followed by "集全".
                            String theater_parent_total = (is_over == null || is_over.intValue() != 1) ? next.getTheater_parent_total() + str4 : DialogHelper.newBuilderWithString("更新至 ").append(next.getNum()).append(" 集").toString();
                            String cover_url = next.getCover_url();
                            // A missing cover becomes "", and a missing num_desc falls back to
                            // "113万播放" before it is passed with "热度值" and "" to j_2.d0.
                            if (cover_url != null) {
                                str3 = cover_url;
                            }
                            String num_desc = next.getNum_desc();
                            if (num_desc != null) {
                                str2 = num_desc;
                            }
                            arrayList2.add(new CollectionItemBean(i15, str3, next.getTitle(), j_2.d0(str2, str, ""), next.getParent_id(), next.getTheater_id(), next.getNum(), next.getMaterial_id(), theater_parent_total));
                            i14 = i15;
                        }
                    }
                    arrayList = arrayList2;
                }
                // setModels replaces the top list's content as a whole rather than appending.
                CoroutineUtils.getBindingAdapter(directionPreferenceRecyclerView).setModels(arrayList);
                videoCollectionDetailsActivity.showContent(true);
                // Playback is stopped before the video data changes. A null engine is skipped.
                TTVideoEngine tTVideoEngine = videoCollectionDetailsActivity.videoPlayer.engine;
                if (tTVideoEngine != null) {
                    tTVideoEngine.stop();
                }
                // The first load sets the video data directly. On later loads the adapter is
                // emptied first, and the new data goes through a runnable posted to refreshLayout,
                // which runs on a later pass of the main thread's message queue.
                if (videoCollectionDetailsActivity.videoList.size() == 0) {
                    videoCollectionDetailsActivity.setVideoData(VideoCollectionDetailsActivity.toVideoItems(it2.getList()));
                } else {
                    BindingAdapter bindingAdapter = videoCollectionDetailsActivity.videoAdapter;
                    if (bindingAdapter != null) {
                        bindingAdapter.setModels(new ArrayList());
                    }
                    ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).refreshLayout.post(new androidx.core.content.res.a_2(5, videoCollectionDetailsActivity, it2));
                }
                ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).rightList.post(new androidx.core.view.i_2(12, videoCollectionDetailsActivity));
                AdConfigBigBean adConfigBigBean = ConfigPresenter.getAdConfigBigBean();
                AdConfigBean adConfigBeanByTrigger = adConfigBigBean != null ? adConfigBigBean.getAdConfigBeanByTrigger(13) : null;
                if (adConfigBeanByTrigger != null) {
                    adConfigBeanByTrigger.getAd_id();
                }
                // This is the same switch and privilege test as mode 0 of CollectionStateObserver,
                // so the bottom ad is requested after every non-empty collection load when the
                // user lacks the privilege.
                if (ConfigPresenter.isAdSwitchOn("ad_collect_bottomfeed_auth", false) && !User.INSTANCE.isPassTheaterSetBottomAdPrivilege()) {
                    CoroutineScope scope = NetRequestScopeHolder.scope;
                    z4 = true;
                }
                if (z4) {
                    LifecycleOwnerKt.getLifecycleScope(videoCollectionDetailsActivity).launchWhenResumed(new VideoCollectionDetailsActivity$showBottomAd$1(null));
                }
                // Shown once per set of the flag, because it is cleared right after. The title
                // comes from collectionData and is cut to its first 20 characters, so a
                // 25-character title shows characters 0 to 19.
                if (videoCollectionDetailsActivity.showRecommendToast) {
                    RecommendVideoBigBean recommendVideoBigBean2 = (RecommendVideoBigBean) ((VideoCollectionDetailsViewModel) videoCollectionDetailsActivity.getViewModel()).collectionData.getValue();
                    String title = recommendVideoBigBean2 != null ? recommendVideoBigBean2.getTitle() : null;
                    String substring = (title != null ? title.length() : 0) > 20 ? title.substring(0, 20) : title;
                    Toaster.show("为你推荐" + substring + "系列");
                    videoCollectionDetailsActivity.showRecommendToast = false;
                    return;
                }
                return;
        }
    }
}
