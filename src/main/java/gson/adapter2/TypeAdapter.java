package gson.adapter2;

import java.io.IOException;

import u2.a_2;
import u2.b_2;

/**
 * Base for converters that read and write values of type T.
 */
public abstract class TypeAdapter<T> {

    public abstract T read(a_2 jsonReader) throws IOException;

    public abstract void write(b_2 jsonWriter, T t) throws IOException;

}
