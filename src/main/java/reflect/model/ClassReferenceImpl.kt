/*
 * Class reference that works without Kotlin reflection: equality and hashing depend only on the
 * Java class, and asking for members throws KotlinReflectionNotSupportedError.
 */
package reflect.model

import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.reflect.KCallable

class ClassReferenceImpl(override val javaClass: Class<*>) : ClassReference {

    override val members: Collection<KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    override fun equals(other: Any?): Boolean {
        return other is ClassReferenceImpl &&
            this.javaClass == other.javaClass
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "$javaClass (Kotlin reflection is not available)"
    }
}
