package theater

/** Seconds of [theaterId] watched on one server day, for the daily new-theater job. */
data class TheaterWatchRecord(val theaterId: Int, var duration: Int)
