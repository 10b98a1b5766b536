/*
 * Kotlin declaration container that also exposes a backing Java Class.
 */
package reflect.model

import kotlin.reflect.KDeclarationContainer

interface ClassReference : KDeclarationContainer {
    val javaClass: Class<*>
}
