package com.lordarix.xingju.data.response

/**
 * 标签
 */
data class LabelBean(
  val class_name: String?,
)
