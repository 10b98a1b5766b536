/*
 * Supplies a reflection factory and uses it to build class references and type references for Java
 * classes. The full Kotlin reflection factory is loaded by name when it can be; if any of the four
 * caught failures occurs, a plain ReflectionProvider is used instead, so REFLECTION_FACTORY is
 * never null.
 */
package reflect.model

import kotlin.jvm.internal.TypeReference

import reflection.ReflectedClass

object ClassReflector {
    private val factoryImpl: ReflectionProvider? = try {
        Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
            .newInstance() as ReflectionProvider
    } catch (e: ClassCastException) {
        null
    } catch (e: ClassNotFoundException) {
        null
    } catch (e: InstantiationException) {
        null
    } catch (e: IllegalAccessException) {
        null
    }

    val REFLECTION_FACTORY: ReflectionProvider = factoryImpl ?: ReflectionProvider()
    
    val EMPTY_ARRAY = arrayOf<ReflectedClass>()


    fun createClassReference(c: Class<*>) = REFLECTION_FACTORY.run { JavaClassReference(c) }
    
    /**
     * nullableTypeOf and typeOf differ only in the nullable flag, and both carry no type
     * arguments.
     */
    fun nullableTypeOf(c: Class<*>) = REFLECTION_FACTORY.run { TypeReference(createClassReference(c), emptyList(), true) }

    fun typeOf(c: Class<*>) = REFLECTION_FACTORY.run { TypeReference(createClassReference(c), emptyList(), false) }

}
