package com.lordarix.xingju.ui.activity.shortvideo

import java.util.HashMap

/**
 * Keeps the generic HashMap<String, String?> type for deserialization.
 */
class HashMapTypeToken : t2.a_2<HashMap<String,String?>>()
