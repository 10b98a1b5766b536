package app.ui.recycle

interface Recyclable {
    fun recycle()
}
