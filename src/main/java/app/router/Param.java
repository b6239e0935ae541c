/*
 * An immutable name-value pair that RouteCallImpl turns into one postcard extra.
 */
package app.router;

class Param {
    private final String name;
    private final Object value;

    Param(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
