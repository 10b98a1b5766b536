/*
 * Kotlin type that also exposes the matching Java reflection Type.
 */
package reflect.model

import java.lang.reflect.Type

import kotlin.reflect.KType

interface TypeHolder : KType {
    val javaType: Type
}
