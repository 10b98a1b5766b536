/*
 * View model for a collection with its entries. hashCode mixes title, id, isCollection as 1 or 0,
 * and list, where null adds 0. Because list is a var, reassigning it changes the hash.
 */
package app.model.collection

data class CollectionVm(val isCollection: Boolean, val id: Int, val title: String, var list: List<CollectionTheaterVm>?) {

    override fun toString(): String {
        return "CollectionVM(title=$title, id=$id, isCollection=$isCollection, list=$list)"
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + id
        result = result * 31 + (if (isCollection) 1 else 0)
        result = result * 31 + (list?.hashCode() ?: 0)
        return result
    }
}
