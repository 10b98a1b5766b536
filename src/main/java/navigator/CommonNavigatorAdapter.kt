/*
 * Narrows the library adapter's context-taking factories to context-free abstract ones;
 * getTitleView and getIndicator are final, so subclasses supply views only through createTitleView
 * and createIndicator.
 */
package navigator

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** The tab title type the adapters below return: a MagicIndicator title view. */
typealias PagerTitleView2 = IPagerTitleView

/**
 * Base of the tab adapters given to a MagicIndicator CommonNavigator: subclasses give the tab
 * count, build each title from its index and build the indicator; the navigator's context is not
 * needed because each adapter holds its own page.
 */
abstract class CommonNavigatorAdapter :
    net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

    /**
     * Its result, null included, reaches the navigator unchanged; the navigator's context is
     * dropped here and in getTitleView.
     */
    abstract fun createIndicator(): IPagerIndicator?

    abstract fun createTitleView(i: Int): PagerTitleView2?

    final override fun getTitleView(context: Context, index: Int): IPagerTitleView? = createTitleView(index)

    final override fun getIndicator(context: Context): IPagerIndicator? = createIndicator()
}
