/*
 * Lets an implementer supply the page name string used for statistics.
 */
package app.ad2

interface StatPageProvider {
    fun statPageName(): String
}
