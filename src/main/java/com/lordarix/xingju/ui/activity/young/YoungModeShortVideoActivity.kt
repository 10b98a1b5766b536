package com.lordarix.xingju.ui.activity.young

import json.TypeReference2

/**
 * Subclassing keeps the HashMap<String, String> type argument available at runtime.
 */
class HashMapTypeReference : TypeReference2<HashMap<String, String>>()
