/*
 * Function type that also reports how many parameters it takes.
 */
package reflect.model

interface FunctionWithArity<out R> : Function<R> {
    val arity: Int
}
