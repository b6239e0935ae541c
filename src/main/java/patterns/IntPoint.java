package patterns;

/**
 * Immutable integer point whose equality and hashing use only x and y. The final overrides fix
 * that behaviour for every subclass.
 */
public class IntPoint {

    private final int x;
    private final int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getY() {
        return y;
    }

    public final int getX() {
        return x;
    }

    @Override
    public final boolean equals(Object other) {
        // The test is `instanceof`, so a CountedPoint and an IntPoint with the same coordinates
        // are equal.
        if (!(other instanceof IntPoint)) {
            return false;
        }

        IntPoint that = (IntPoint) other;
        return x == that.x && y == that.y;
    }

    @Override
    public final int hashCode() {
        // Equal points give equal hashes. For example, (3,5) gives 3 XOR 5 = 6.
        return x ^ y;
    }

    @Override
    public final String toString() {
        // Formats as x followed by y in parentheses, for example "3(5)".
        return x + "(" + y + ")";
    }

}
