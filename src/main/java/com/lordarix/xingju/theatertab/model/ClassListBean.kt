/*
 * Holds one nullable class name, which gets a default instead of null when omitted.
 */
package com.lordarix.xingju.theatertab.model

data class ClassListBean(
    val class_name: String? = ""
)
