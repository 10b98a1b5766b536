package app.theatertab

/** One top tab of the theater tab: its class id, its label and its selected/unselected icon URLs. */
data class TabData(
    val tabId: Int,
    val label: String?,
    val selectedImage: String?,
    val unselectedImage: String?
)
