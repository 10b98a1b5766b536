/*
 * Produces this package's TypeAdapter for a requested type, given the Gson instance.
 */
package gson.adapter2;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> refer);
}
