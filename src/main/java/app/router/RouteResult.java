package app.router;

/**
 * Holds whatever the navigation returned, which may be null unless a Fragment was expected.
 */
public class RouteResult<T> {
    private final T value;

    RouteResult(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
