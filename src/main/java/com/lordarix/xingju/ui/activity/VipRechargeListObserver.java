package com.lordarix.xingju.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.drake.brv.PageRefreshLayout;
import com.lordarix.xingju.data.response.member.VipRechargeListBean;
import com.lordarix.xingju.databinding.ActivityVipRechargeListBinding;

/**
 * Observer for one page of recharge records: toggles load-more, shows the empty state or content,
 * stores paging cursors, then hands the list to the refresh layout.
 */
public final class VipRechargeListObserver implements Observer {
    public final PageRefreshLayout refreshLayout;

    public final VipRechargeListActivity activity;

    @Override
    public final void onChanged(Object o) {
        PageRefreshLayout pageRefreshLayout = this.refreshLayout;
        VipRechargeListActivity vipRechargeListActivity = this.activity;
        VipRechargeListBean it = (VipRechargeListBean) o;
        Intrinsics.checkNotNullParameter(pageRefreshLayout, "$this_onRefresh");
        Intrinsics.checkNotNullParameter(vipRechargeListActivity, "this$0");
        Log.i("lordaRixLog", "getVipOrderList it.list " + it.getList());
        // Empty UI only when the first page comes back empty; an empty later page just means no
        // more rows, and the rows already shown stay.
        if (pageRefreshLayout.getIndex() == 1 && it.getList().isEmpty()) {
            ((ActivityVipRechargeListBinding) vipRechargeListActivity.getBinding()).refreshLayout.H = false;
            vipRechargeListActivity.showEmptyUi();
        } else {
            ((ActivityVipRechargeListBinding) vipRechargeListActivity.getBinding()).refreshLayout.H = true;
            ((ActivityVipRechargeListBinding) vipRechargeListActivity.getBinding()).statusView.f();
        }
        // Cursors are stored before the page is handed over, so a load-more started from it
        // requests the following page.
        vipRechargeListActivity.lastId = it.getLast_id();
        vipRechargeListActivity.pageNum = it.getPage();
        PageRefreshLayout.E(pageRefreshLayout, it.getList(), new VipRechargeListActivity$initData$1$1$1(it, vipRechargeListActivity));
    }

    public VipRechargeListObserver(PageRefreshLayout pageRefreshLayout, VipRechargeListActivity vipRechargeListActivity) {
        this.refreshLayout = pageRefreshLayout;
        this.activity = vipRechargeListActivity;
    }
}
