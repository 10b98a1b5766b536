package gson.adapter2;

import java.io.IOException;

import u2.a_2;

/**
 * Turns the next JSON value into a Number; the concrete numeric type is up to the implementation.
 */
public interface NumberReader {
    Number readNumber(a_2 jsonReader) throws IOException;
}
