package app.layout

/**
 * Provides mutators/accessors for setting the size of the view
 */
interface ViewSizeAdjuster {
    fun getScaleX(): Float

    /**
     * The setters take an Int, while the getters return a Float.
     */
    fun setScaleX(value: Int)

    fun getScaleY(): Float

    fun setScaleY(value: Int)

    val height: Int

    val width: Int
}
