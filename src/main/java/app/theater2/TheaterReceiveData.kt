/*
 * Value holder in which the ids default to 0 and schema defaults to null, so any of them may be
 * omitted.
 */
package app.theater2

data
class TheaterReceiveData (
    val theater_parentId: Int = 0,
    val set_id:Int = 0,
    val schema: String? = null,
)
