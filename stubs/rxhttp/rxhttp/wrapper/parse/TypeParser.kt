// Stand-in for RxHttp (com.github.liujingxing.rxhttp, not served by any registry): a parser that
// knows the type arguments it parses to, written from the callers (ResParser extends it).
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeParser<T> : Parser<T> {

    /** The type arguments to parse with; types[0] is T. */
    @JvmField
    protected val types: Array<Type>

    /** Reads T from the generic superclass of an anonymous subclass: object : ResParser<Bean>() {} */
    protected constructor() {
        val superType = javaClass.genericSuperclass
        require(superType is ParameterizedType) { "Missing type parameter: use the constructor taking a Type" }
        types = superType.actualTypeArguments
    }

    protected constructor(type: Type) {
        types = arrayOf(type)
    }
}
