package annotations

/**
 * Marks a response bean.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class BeanMarker
