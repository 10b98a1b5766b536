package app.item

/**
 * 列表 ItemType 提供接口。
 */
interface ItemTypeProvider {

    /**
     * 列表项的类型值。
     */
    val itemType: Int
}
