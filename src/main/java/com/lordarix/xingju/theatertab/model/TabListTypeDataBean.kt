/*
 * Typed list entry: a type string beside three optional payload beans.
 */
package com.lordarix.xingju.theatertab.model

data class TabListTypeDataBean(
    val type: String,
    val theater: TabListTheaterBean?,
    val theme: TabListThemeBean?,
    val operation: TabListOperationBean?
)
