package reflect.model

import reflection.DeclarationContainer

/**
 * A declaration container that also exposes the Java class it stands for.
 */
interface ClassReference : DeclarationContainer {
    val javaClass: Class<*>
}
