/*
 * Lists the search screen's page states, each with a string tag.
 */
package com.lordarix.xingju.search.view

enum class SimplePageState(val tag: String) {
    PageStateHome("search_home"),
    PageStateForecast("search_forecast"),
    PageStateResult("search_result")
}
