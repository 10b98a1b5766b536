/*
 * Observer for HomeVideoHistoryFragment with two branches, chosen by kind. Kind 0 takes a Pair and
 * ends the refresh layout's current pull: a true first value finishes a refresh and passes the
 * second value along, while false finishes a load-more. Other kinds take a page of HistoryBean
 * entries and append them to the fragment's dataList, which is cleared first on a refresh. They
 * insert the earlier and recent title items before the first matching entries and redraw the list.
 * The fragment's dataList, isAllSelected, the adapter's toggleMode and the view model's isRefresh
 * are all read here, so they must be current when a page is posted.
 */
package app.observers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.lordarix.xingju.data.response.HistoryBean;
import com.lordarix.xingju.databinding.FragmentHomeVideoHistoryBinding;
import com.lordarix.xingju.ui.fragment.HomeVideoHistoryFragment;
import com.lordarix.xingju.ui.viewmodel.CollectTabFragmentViewModel;
import com.lordarix.xingju.ui.viewmodel.HomeVideoHistoryViewModel;

import java.util.Iterator;
import java.util.List;

import app.service.CoroutineUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HomeVideoHistoryListObserver implements Observer {
    public final int kind;
    public final HomeVideoHistoryFragment fragment;

    public HomeVideoHistoryListObserver(HomeVideoHistoryFragment homeVideoHistoryFragment, int i) {
        this.kind = i;
        this.fragment = homeVideoHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                HomeVideoHistoryFragment homeVideoHistoryFragment = this.fragment;
                Pair pair = (Pair) obj;
                int i = HomeVideoHistoryFragment.initFlag;
                Intrinsics.checkNotNullParameter(homeVideoHistoryFragment, "this$0");
                // getFirst is unboxed directly, so the pair must carry a non-null Boolean as its
                // first value.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment.getBinding()).refreshLayout.finish(true, (Boolean) pair.getSecond());
                    return;
                } else {
                    ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment.getBinding()).refreshLayout.finishLoadMore(true);
                    return;
                }
            default:
                HomeVideoHistoryFragment homeVideoHistoryFragment2 = this.fragment;
                List list = (List) obj;
                int i2 = HomeVideoHistoryFragment.initFlag;
                Intrinsics.checkNotNullParameter(homeVideoHistoryFragment2, "this$0");
                // reportEnabled is set for every page, including a null or empty one.
                homeVideoHistoryFragment2.reportEnabled = true;
                // On a refresh, the checked positions and the data list are both cleared before
                // new items arrive, so old selections do not carry over to shifted positions.
                if (((HomeVideoHistoryViewModel) homeVideoHistoryFragment2.getViewModel()).isRefresh) {
                    RecyclerView recyclerView = ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment2.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvVideo");
                    CoroutineUtils.<BindingAdapter>getBindingAdapter(recyclerView).checkedPosition.clear();
                    homeVideoHistoryFragment2.dataList.clear();
                }
                // A null or empty page changes nothing beyond the clearing above: the empty flag,
                // the view state and the adapter are left as they were.
                if (!(list == null ? true : list.isEmpty())) {
                    ((CollectTabFragmentViewModel) homeVideoHistoryFragment2.collectViewModel.getValue()).historyEmpty.setValue(Boolean.FALSE);
                    Intrinsics.checkNotNullExpressionValue(list, "history");
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        HistoryBean historyBean = (HistoryBean) it.next();
                        RecyclerView recyclerView2 = ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment2.getBinding()).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvVideo");
                        // In toggle mode each new bean is flagged editable before it is added, so
                        // rows loaded during editing match the existing ones.
                        if (CoroutineUtils.<BindingAdapter>getBindingAdapter(recyclerView2).toggleMode) {
                            historyBean.setEdit(true);
                        }
                        homeVideoHistoryFragment2.dataList.add(historyBean);
                    }
                    // The earlier title is inserted once, before the first HistoryBean whose
                    // last_three_day is false. If it is already present it is not moved. For
                    // example, [recent1, old1] becomes [recent1, earlier, old1].
                    if (!homeVideoHistoryFragment2.dataList.contains(homeVideoHistoryFragment2.earlierTitleItem)) {
                        Iterator<Object> it2 = homeVideoHistoryFragment2.dataList.iterator();
                        int i3 = 0;
                        while (true) {
                            if (!it2.hasNext()) {
                                i3 = -1;
                                break;
                            }
                            Object next = it2.next();
                            // Non-HistoryBean entries, such as title items, never match; they only
                            // advance the index.
                            if ((next instanceof HistoryBean ? !((HistoryBean) next).getLast_three_day() : false)) {
                                break;
                            }
                            i3++;
                        }
                        // -1 means no older entry exists, so the earlier title is not added.
                        if (i3 >= 0) {
                            homeVideoHistoryFragment2.dataList.add(i3, homeVideoHistoryFragment2.earlierTitleItem);
                        }
                    }
                    // The recent title goes before the first last_three_day entry. The example
                    // above becomes [recent, recent1, earlier, old1], and the earlier title simply
                    // shifts by one.
                    if (!homeVideoHistoryFragment2.dataList.contains(homeVideoHistoryFragment2.recentTitleItem)) {
                        Iterator<Object> it3 = homeVideoHistoryFragment2.dataList.iterator();
                        int i4 = 0;
                        while (true) {
                            if (!it3.hasNext()) {
                                i4 = -1;
                                break;
                            }
                            Object next2 = it3.next();
                            if (next2 instanceof HistoryBean ? ((HistoryBean) next2).getLast_three_day() : false) {
                                break;
                            }
                            i4++;
                        }
                        if (i4 >= 0) {
                            homeVideoHistoryFragment2.dataList.add(i4, homeVideoHistoryFragment2.recentTitleItem);
                        }
                    }
                    ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment2.getBinding()).statusView.f();
                    // With select-all active, newly loaded rows are checked as well, so the
                    // all-selected state holds across pages.
                    if (homeVideoHistoryFragment2.isAllSelected) {
                        RecyclerView recyclerView3 = ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment2.getBinding()).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.rvVideo");
                        BindingAdapter bindingAdapter = CoroutineUtils.getBindingAdapter(recyclerView3);
                        bindingAdapter.checkedAll(true);
                    }
                    RecyclerView recyclerView4 = ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment2.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.rvVideo");
                    CoroutineUtils.<BindingAdapter>getBindingAdapter(recyclerView4).notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
