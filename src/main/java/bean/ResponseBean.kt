package bean

/** Marks a class as a bean the server's JSON is read into. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseBean
