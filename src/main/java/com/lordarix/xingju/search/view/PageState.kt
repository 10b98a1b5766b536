package com.lordarix.xingju.search.view

/**
 * The tag is the fragment tag used to find each page's fragment in the container.
 */
enum class PageState(val tag: String) {
    PageStateHome("search_home"),               //home page
    PageStateForecast("search_forecast"),       //forecast page
    PageStateResult("search_result")            //search result page
}
