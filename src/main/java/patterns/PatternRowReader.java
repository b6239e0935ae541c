package patterns;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

/**
 * Abstract OneDReader base for subclasses. It keeps per-instance scratch arrays and static helpers
 * that judge four-element count patterns. The getters hand out the arrays themselves, so a
 * subclass fills and reuses them from row to row, and one instance should not decode two rows at
 * once.
 */
public abstract class PatternRowReader extends OneDReader {

    private final int[] counts;
    private final int[] indices;
    private final int[] edges;
    private final int[] totals;
    private final float[] weights;
    private final float[] scores;

    protected PatternRowReader() {
        // Sizes: `counts`, `weights` and `scores` have four entries, `edges` has eight, and
        // `totals` and `indices` have half of `edges`, which is four.
        counts = new int[4];
        edges = new int[8];
        weights = new float[4];
        scores = new float[counts.length];
        totals = new int[edges.length / 2];
        indices = new int[edges.length / 2];
    }

    /**
     * Lowers the count whose score is smallest. Because the comparison is a strict `<`, ties go to
     * the earliest index. `scores` must be at least as long as `counts`.
     */
    protected static void decrementMinimum(int[] counts, float[] scores) {
        int minIndex = 0;
        float minValue = scores[minIndex];

        for (int i = 1; i < counts.length; i++) {
            if (scores[i] < minValue) {
                minValue = scores[i];
                minIndex = i;
            }
        }

        counts[minIndex]--;
    }

    /**
     * Raises the count whose score is largest, and ties go to the earliest index. `scores` must be
     * at least as long as `counts`.
     */
    protected static void incrementMaximum(int[] counts, float[] scores) {
        int maxIndex = 0;
        float maxValue = scores[maxIndex];

        for (int i = 1; i < counts.length; i++) {
            if (scores[i] > maxValue) {
                maxValue = scores[i];
                maxIndex = i;
            }
        }

        counts[maxIndex]++;
    }

    protected static boolean isValidPattern(int[] counts) {

        // share of the first two counts in the whole pattern must lie in a fixed range
        int s00 = counts[0] + counts[1];
        // Example: counts {5,5,1,1} give 10/12 ≈ 0.833, which passes. Counts {4,4,2,2} give 8/12 ≈
        // 0.667, which is rejected. All-zero counts give NaN, which passes this check, but they
        // then fail the final test because 0 < 0 is false.
        float sectors = (float) s00 / (s00 + counts[2] + counts[3]);

        if (sectors < 0.7916667f || sectors > 0.89285713f) {
            return false;
        }

        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;

        // Example: for {5,5,1,1} the largest count is 5 and the smallest is 1, and 5 < 10 holds.
        for (int count : counts) {
            if (count > max)
                max = count;
            if (count < min)
                min = count;
        }

        // no single count may be ten times the smallest one or more
        return max < 10 * min;
    }

    protected static int findBestMatch(int[] counts, int[][] patterns) throws NotFoundException {

        // first pattern whose variance is small enough wins
        for (int i = 0; i < patterns.length; i++) {
            // Each pattern is scored with OneDReader's `patternMatchVariance`, using 0.45 as the
            // per-element limit. The score must come in under 0.2.
            float fraction = 0.45f;
            if (patternMatchVariance(counts, patterns[i], fraction) < 0.2f) {
                return i;
            }
        }

        // Reached when no pattern passes, including when `patterns` is empty. This throws the
        // library's shared NotFoundException instance.
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Returns the internal array itself, not a copy. The same holds for every getter below.
     */
    protected final int[] getEdges() {
        return edges;
    }

    protected final int[] getCounts() {
        return counts;
    }

    protected final int[] getIndices() {
        return indices;
    }

    protected final float[] getScores() {
        return scores;
    }

    protected final int[] getTotals() {
        return totals;
    }

    protected final float[] getWeights() {
        return weights;
    }

}
