/*
 * Observer for CollectTheaterFragment with two branches, chosen by the kind given at construction.
 * Kind 0 forwards a Boolean to the tab view model's theaterEmpty. Any other kind ignores its
 * payload and takes the fragment's removedItem out of the recycler's model list. If no real
 * collect entries remain, it marks theater empty, drops the more rows and puts an empty
 * placeholder at the top. It then redraws the whole list. The fragment's binding is read again at
 * each step rather than held.
 */
package app.observers;

import com.drake.brv.BindingAdapter;
import androidx.lifecycle.Observer;

import com.lordarix.xingju.databinding.FragmentCollectTheaterBinding;
import com.lordarix.xingju.ui.fragment.CollectTheaterFragment;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;
import com.lordarix.xingju.ui.viewmodel.CollectTabFragmentViewModel;

import java.util.ArrayList;

import app.service.CoroutineUtils;
import app.viewmodel.CollectEmptyItemVM;
import app.viewmodel.CollectListItemVM;
import app.viewmodel.CollectMoreItemVM;
import app.viewmodel.CollectionListItemVM;
import kotlin.jvm.internal.Intrinsics;

public final class CollectTheaterObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for the empty-flag stream, any other value for the
     * removal refresh.
     */
    public final int kind;
    public final CollectTheaterFragment fragment;

    public CollectTheaterObserver(CollectTheaterFragment collectTheaterFragment, int i) {
        this.kind = i;
        this.fragment = collectTheaterFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CollectTheaterFragment collectTheaterFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = CollectTheaterFragment.initFlag;
                Intrinsics.checkNotNullParameter(collectTheaterFragment, "this$0");
                ((CollectTabFragmentViewModel) collectTheaterFragment.tabViewModel.getValue()).theaterEmpty.setValue(bool);
                return;
            default:
                CollectTheaterFragment collectTheaterFragment2 = this.fragment;
                int i2 = CollectTheaterFragment.initFlag;
                Intrinsics.checkNotNullParameter(collectTheaterFragment2, "this$0");
                // The payload is not used in this branch; only removedItem matters, and when it is
                // null the change does nothing, not even a redraw.
                CollectListItemVM collectListItemVM = collectTheaterFragment2.removedItem;
                if (collectListItemVM != null) {
                    DirectionPreferenceRecyclerView directionPreferenceRecyclerView = ((FragmentCollectTheaterBinding) collectTheaterFragment2.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView, "binding.rvCollect");
                    // remove matches by equality, so only the first equal entry leaves the list;
                    // the remaining models keep their order until the redraw below.
                    CoroutineUtils.getMutableModels(directionPreferenceRecyclerView).remove((Object) collectListItemVM);
                    DirectionPreferenceRecyclerView directionPreferenceRecyclerView2 = ((FragmentCollectTheaterBinding) collectTheaterFragment2.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView2, "binding.rvCollect");
                    Iterable models = CoroutineUtils.getMutableModels(directionPreferenceRecyclerView2);
                    // Counts the remaining real entries, CollectListItemVM and
                    // CollectionListItemVM alike, while more and empty rows do not count. For
                    // example, models [item, more] minus item leave this list empty.
                    ArrayList arrayList = new ArrayList();
                    for (Object next : models) {
                        if ((next instanceof CollectListItemVM) || (next instanceof CollectionListItemVM)) {
                            arrayList.add(next);
                        }
                    }
                    // When nothing real is left, the more entries are gathered first and removed
                    // as a set, then one empty placeholder is inserted at index 0, so [more]
                    // becomes [empty].
                    if (arrayList.isEmpty()) {
                        ((CollectTabFragmentViewModel) collectTheaterFragment2.tabViewModel.getValue()).theaterEmpty.setValue(Boolean.TRUE);
                        DirectionPreferenceRecyclerView directionPreferenceRecyclerView3 = ((FragmentCollectTheaterBinding) collectTheaterFragment2.getBinding()).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView3, "binding.rvCollect");
                        Iterable models2 = CoroutineUtils.getMutableModels(directionPreferenceRecyclerView3);
                        ArrayList arrayList2 = new ArrayList();
                        for (Object item : models2) {
                            if (item instanceof CollectMoreItemVM) {
                                arrayList2.add(item);
                            }
                        }
                        DirectionPreferenceRecyclerView directionPreferenceRecyclerView4 = ((FragmentCollectTheaterBinding) collectTheaterFragment2.getBinding()).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView4, "binding.rvCollect");
                        CoroutineUtils.getMutableModels(directionPreferenceRecyclerView4).removeAll(kotlin.collections.CollectionsKt.toSet(arrayList2));
                        DirectionPreferenceRecyclerView directionPreferenceRecyclerView5 = ((FragmentCollectTheaterBinding) collectTheaterFragment2.getBinding()).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView5, "binding.rvCollect");
                        CoroutineUtils.getMutableModels(directionPreferenceRecyclerView5).add(0, new CollectEmptyItemVM());
                    }
                    // Runs whether or not the list went empty, redrawing every row instead of
                    // animating the single removal.
                    DirectionPreferenceRecyclerView directionPreferenceRecyclerView6 = ((FragmentCollectTheaterBinding) collectTheaterFragment2.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView6, "binding.rvCollect");
                    CoroutineUtils.<BindingAdapter>getBindingAdapter(directionPreferenceRecyclerView6).notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
