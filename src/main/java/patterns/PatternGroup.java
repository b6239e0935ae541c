package patterns;

import com.google.zxing.ResultPoint;

/**
 * Holds a module size, a counts array and two ResultPoints marking a horizontal span from `startX`
 * to `endX` on row `y`. Equality and hashing use only the module size, so two groups with the same
 * size but different spans or counts are equal and collapse to one entry in a hash set.
 */
public final class PatternGroup {

    private final int[] counts;
    private final ResultPoint[] points;
    private final int moduleSize;

    public PatternGroup(int moduleSize, int[] counts, int startX, int endX, int y) {
        this.moduleSize = moduleSize;
        // The caller's array is stored as is, so later changes the caller makes to it show through
        // `getCounts`.
        this.counts = counts;
        points = new ResultPoint[]{
            new ResultPoint(startX, y),
            new ResultPoint(endX, y)
        };
    }

    public ResultPoint[] getPoints() {
        return points;
    }

    public int[] getCounts() {
        return counts;
    }

    public int getModuleSize() {
        return moduleSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PatternGroup)) {
            return false;
        }

        PatternGroup obj2 = (PatternGroup) obj;
        return moduleSize == obj2.moduleSize;

    }

    @Override
    public int hashCode() {
        return moduleSize;
    }

}
