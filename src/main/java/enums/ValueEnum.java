/*
 * T is the type of the carried value; each constant returns its own.
 */
package enums;

/**
 * An enum whose constants carry a request value, read through getValue().
 */
public interface ValueEnum<T> {
    T getValue();
}
