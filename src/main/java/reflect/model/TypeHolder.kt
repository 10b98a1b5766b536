package reflect.model

import java.lang.reflect.Type

import reflection.ReflectedType

/**
 * A reflected type that also exposes its underlying Java reflection type.
 */
interface TypeHolder : ReflectedType {
    val javaType: Type
}
