// Stand-in for MagicIndicator's CommonNavigatorAdapter (served by no registry): supplies a
// CommonNavigator with its tab count, title views and indicator, and tells it when they change.
// Written from this project's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonNavigatorAdapter {
    private final List<Runnable> mObservers = new ArrayList<>();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void registerObserver(Runnable observer) {
        mObservers.add(observer);
    }

    public final void unregisterObserver(Runnable observer) {
        mObservers.remove(observer);
    }

    /** Makes the navigators showing this adapter rebuild their tabs. */
    public final void notifyDataSetChanged() {
        for (Runnable observer : new ArrayList<>(mObservers)) {
            observer.run();
        }
    }
}
