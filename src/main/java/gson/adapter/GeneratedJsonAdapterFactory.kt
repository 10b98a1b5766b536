/*
 * A Gson factory that, for classes annotated with SignDialog, loads an adapter class by name
 * through reflection and uses it as both serializer and deserializer. It returns null for every
 * other type, so Gson moves on to its next factory.
 */
package gson.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.reflect.TypeToken

class GeneratedJsonAdapterFactory: TypeAdapterFactory {

    override fun <T> create(
        gson: Gson,
        type: TypeToken<T>
    ): TypeAdapter<T>? {
        val nonNullGson = gson

        val nonNullType = type

        val type = nonNullType.rawType
        if(type.getAnnotation(SignDialog::class.java) != null){
            // The generated adapter is named after the annotated class, with '$' of nested classes turned into '_'
            val name = type.name.replace("$", "_") + "_AutoJsonAdapter"
            // A missing adapter class, or one without a public constructor taking Gson, makes
            // reflection throw here instead of falling back.
            val cls = Class.forName(name)
            val constructor = cls.getConstructor(Gson::class.java)
            val adapter = constructor.newInstance(nonNullGson)
            @Suppress("UNCHECKED_CAST")
            return TreeTypeAdapter(adapter as JsonSerializer<T>, adapter as JsonDeserializer<T>, nonNullGson, nonNullType, this)
        }
        return null
    }
}
