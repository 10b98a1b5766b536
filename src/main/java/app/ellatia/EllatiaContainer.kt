/*
 * Bundles a TheaterBean with a mutable chapter list and its label tabs.
 */
package app.ellatia

import app.label.LabelProvider
import com.lordarix.xingju.data.response.TheaterBean

data class EllatiaContainer(
    val data: TheaterBean,
    var chapters: ArrayList<String>,
    val tabs: ArrayList<LabelProvider>
)
