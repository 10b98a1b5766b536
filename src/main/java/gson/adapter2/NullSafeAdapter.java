package gson.adapter2;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

import u2.a_2;
import u2.b_2;

/**
 * Wraps a delegate so a null is handled here in both directions and the delegate never sees one.
 */
public final class NullSafeAdapter extends TypeAdapter<Object> {

    public final TypeAdapter delegate;

    public NullSafeAdapter(TypeAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override
    public final Object read(a_2 jsonReader) throws IOException {
        // A JSON null is consumed here and never reaches the delegate
        if (jsonReader.B() == JsonToken.NULL) {
            jsonReader.x();
            return null;
        }
        return this.delegate.read(jsonReader);
    }

    @Override
    public final void write(b_2 jsonWriter, Object obj) throws IOException {
        // A null value never reaches the delegate's write.
        if (obj == null) {
            jsonWriter.n();
        } else {
            this.delegate.write(jsonWriter, obj);
        }
    }

}
