/*
 * Bundles the bottom menu items, a binder that takes a view, an item and an Int, and three click
 * listeners.
 */
package app.share

import android.view.View

class ShareMenuConfig(
    val bottomMenu: List<ShareBottomItem>,
    val itemBinder: (View, ShareBottomItem, Int) -> Unit,
    val upgradeClickListener: View.OnClickListener,
    val cancelClickListener: View.OnClickListener,
    val reportClickListener: View.OnClickListener
)
