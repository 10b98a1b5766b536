/*
 * Wraps another TypeAdapter so that null is handled here. Reading a JSON null token returns Java
 * null, and writing a Java null emits a JSON null. Every other value goes to the delegate
 * unchanged.
 */
package gson.adapter2;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class NullSafeAdapter extends TypeAdapter<Object> {

    public final TypeAdapter delegate;

    public NullSafeAdapter(TypeAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed here and never reaches the delegate
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return this.delegate.read(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Because of this check, the delegate's write is only ever called with a non-null object.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            this.delegate.write(jsonWriter, obj);
        }
    }

}
