package gson.adapter2;

import com.google.gson.Gson;

import t2.a_2;

/**
 * Supplies an adapter for the requested type, with the Gson instance available to it.
 */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, a_2<T> refer);
}
