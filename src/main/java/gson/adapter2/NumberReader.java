/*
 * A single-method strategy that reads one JSON number from a JsonReader.
 */
package gson.adapter2;

import java.io.IOException;

import com.google.gson.stream.JsonReader;

public interface NumberReader {
    Number readNumber(JsonReader jsonReader) throws IOException;
}
