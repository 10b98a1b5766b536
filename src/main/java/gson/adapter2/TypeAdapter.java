/*
 * Base contract for converting one Java type to and from JSON through Gson's streaming JsonReader
 * and JsonWriter.
 */
package gson.adapter2;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public abstract class TypeAdapter<T> {

    public abstract T read(JsonReader jsonReader) throws IOException;

    public abstract void write(JsonWriter jsonWriter, T t) throws IOException;

}
