/*
 * LiveData observer for TheaterFragment that dispatches on kind. Kind 0 takes an Integer and
 * reports it as a string, together with the fragment's statusText and the fixed tag signin_popup,
 * through the view model's postKcoins. Kind 1 takes a (page, tabKey) Pair and, when the page is
 * the theater tab, moves the pager to the tab matching the key. Any other kind takes the search
 * hot-word list, installs a fresh marquee factory for it and switches between the marquee and
 * countView.
 */
package app.theater;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import com.gongwen.marqueen.MarqueeFactory;

import com.lordarix.xingju.databinding.FragmentTheaterBinding;
import com.lordarix.xingju.search.vm.SearchHotWordVM;
import com.lordarix.xingju.theatertab.model.TheaterTabBean;
import com.lordarix.xingju.theatertab.view.TheaterFragment;
import com.lordarix.xingju.ui.activity.MainActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class TheaterObserver implements Observer {
   public final int kind;
   public final TheaterFragment fragment;

   public TheaterObserver(int kind, TheaterFragment fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0: {
            TheaterFragment fragment = this.fragment;
            Integer count = (Integer) value;
            int defaultTabIndex = TheaterFragment.DEFAULT_TAB_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // String.valueOf on an Integer resolves to the Object overload, so a null count is
            // sent as the text null.
            fragment.getViewModel().postKcoins(fragment.statusText, "signin_popup", String.valueOf(count));
            break;
         }
         case 1: {
            TheaterFragment fragment = this.fragment;
            Pair pair = (Pair) value;
            int defaultTabIndex = TheaterFragment.DEFAULT_TAB_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            String page = (String) pair.component1();
            String tabKey = (String) pair.component2();
            // Events aimed at any other main page are ignored.
            if (Intrinsics.areEqual(page, MainActivity.MainTab.PAGE_THEATER.getType())) {
               // A blank key is treated like no key at all and selects tab 0.
               if (StringsKt.isBlank(tabKey)) {
                  tabKey = null;
               }

               List<TheaterTabBean> tabs = fragment.tabs;
               // With no tabs loaded yet (null or empty) there is nothing to select, so the event
               // has no effect.
               if (tabs == null || tabs.isEmpty()) {
                  tabs = null;
               }

               if (tabs != null) {
                  int index;
                  if (tabKey != null && !StringsKt.isBlank(tabKey)) {
                     // The key is matched against the tab show types first, then against the tab ids
                     Integer found = null;
                     Iterator<TheaterTabBean> iterator = tabs.iterator();
                     int position = 0;
                     while (true) {
                        if (!iterator.hasNext()) {
                           position = -1;
                           break;
                        }

                        // Show types are compared ignoring case, so key NEW matches show type new.
                        if (StringsKt.equals(iterator.next().getShow_type(), tabKey, true)) {
                           break;
                        }

                        ++position;
                     }

                     if (position != -1) {
                        found = position;
                     }

                     if (found != null) {
                        index = found;
                     } else {
                        index = -1;
                        int idPosition = 0;
                        for (TheaterTabBean bean : tabs) {
                           // Ids are compared as strings, ignoring case. Example: ids 11 and 12
                           // with no matching show type, key 12 gives index 1, and an unknown key
                           // leaves index at -1.
                           if (StringsKt.equals(String.valueOf(bean.getId()), tabKey, true)) {
                              index = idPosition;
                              break;
                           }

                           ++idPosition;
                        }
                     }
                  } else {
                     index = 0;
                  }

                  // -1 means neither pass matched, and the pager then stays on its current page.
                  if (index != -1) {
                     ((FragmentTheaterBinding) fragment.getBinding()).viewPager.setCurrentItem(index, false);
                  }
               }
            }
            break;
         }
         default: {
            TheaterFragment fragment = this.fragment;
            List words = (List) value;
            int defaultTabIndex = TheaterFragment.DEFAULT_TAB_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Context context = fragment.getContext();
            // A new factory is built on every emission and replaces the previous one on the
            // marquee, which then starts flipping over the new words, even when the list is empty.
            MarqueeFactory<View, SearchHotWordVM> factory = new HotKeywordViewCreator(fragment, context);
            factory.setData(words);
            ((FragmentTheaterBinding) fragment.getBinding()).marqueeView.setMarqueeFactory(factory);
            ((FragmentTheaterBinding) fragment.getBinding()).marqueeView.startFlipping();
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. With no words the marquee is hidden
            // and countView is shown; otherwise it is the reverse.
            if (words.isEmpty()) {
               ((FragmentTheaterBinding) fragment.getBinding()).marqueeView.setVisibility(8);
               ((FragmentTheaterBinding) fragment.getBinding()).countView.setVisibility(0);
            } else {
               ((FragmentTheaterBinding) fragment.getBinding()).marqueeView.setVisibility(0);
               ((FragmentTheaterBinding) fragment.getBinding()).countView.setVisibility(8);
            }
         }
      }

   }
}
