/*
 * Message carrying a single final value of type T, which may be null.
 */
package ch.app;

public class ValueHolder<T> extends UniqueMessage {

    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
