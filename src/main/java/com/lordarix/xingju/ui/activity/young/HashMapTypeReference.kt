/*
 * Gson type token describing a HashMap of String keys to String values.
 */
package com.lordarix.xingju.ui.activity.young

import com.google.gson.reflect.TypeToken

class HashMapTypeReference : TypeToken<HashMap<String, String>>()
