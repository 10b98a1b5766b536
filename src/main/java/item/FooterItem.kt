package item

/** The last row of a theater list once every page is loaded (the layout_refresh_bottom row). */
class FooterItem
