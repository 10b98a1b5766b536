/*
 * View model for one collected theater entry, with its own toString and a hashCode that mixes five
 * fields. A null string adds 0, so all strings null and theaterParentId 5 gives
 * ((0·31+0)·31+0)·31+5 = 5, then 5·31+0 = 155.
 */
package app.model.collection

data class CollectionTheaterVm(val theaterParentId: Int, val imgUrl: String?, val title: String?, val numLabel: String?, val introduction: String?) {

    override fun toString(): String {
        return "CollectionTheaterVM(imgUrl=$imgUrl, title=$title, numLabel=$numLabel, theaterParentId=$theaterParentId, introduction=$introduction)"
    }

    override fun hashCode(): Int {
        var result = imgUrl?.hashCode() ?: 0
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (numLabel?.hashCode() ?: 0)
        result = result * 31 + theaterParentId
        result = result * 31 + (introduction?.hashCode() ?: 0)
        return result
    }
}
