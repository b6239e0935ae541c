package patterns;

/**
 * An integer point that also keeps its PatternGroup and a counter raised by `increment`. It
 * inherits IntPoint's final `equals` and `hashCode`, so group and count play no part in equality.
 */
final class CountedPoint extends IntPoint {

    private final PatternGroup group;
    private int count;

    CountedPoint(int x, int y, PatternGroup group) {
        super(x, y);
        this.group = group;
    }

    int getCount() {
        return count;
    }

    PatternGroup getGroup() {
        return group;
    }

    void increment() {
        count++;
    }

}
