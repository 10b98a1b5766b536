/*
 * Gives Gson the full generic type HashMap<String, String?> for deserializing maps.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class HashMapTypeToken : TypeToken<HashMap<String,String?>>()
