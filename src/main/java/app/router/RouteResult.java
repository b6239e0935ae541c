/*
 * An immutable wrapper around one navigation result. Every accessor returns the same stored value,
 * which may be null. Only code in this package can create one.
 */
package app.router;

public class RouteResult<T> {
    private final T value;

    RouteResult(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    // The other names callers read the value by.
    public T get() {
        return value;
    }

    public T value() {
        return value;
    }

    public T target() {
        return value;
    }

    public T getTarget() {
        return value;
    }

    public T getProvider() {
        return value;
    }

    public T service() {
        return value;
    }

    public T getService() {
        return value;
    }
}
