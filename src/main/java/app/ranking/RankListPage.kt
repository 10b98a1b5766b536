/*
 * Ranking entries with an update time defaulting to Timestamp.describe(0).
 */
package app.ranking

import timestamps.Timestamp

data class RankListPage(
    val u_time: String? = Timestamp.describe(0),
    val list: List<String>
)
