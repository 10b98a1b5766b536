/*
 * Holds two ArrayMaps from string keys to lists of arbitrary objects.
 */
package app.cache.pair

import androidx.collection.ArrayMap

class PayloadMaps {

    val primaryMap = ArrayMap<String, ArrayList<Any>>()

    val secondaryMap = ArrayMap<String, ArrayList<Any>>()
}
