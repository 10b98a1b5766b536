/*
 * Empty generic class whose only trait is implementing Marker.
 */
package stat

import common.Marker

class GenericHolder<T> : Marker
