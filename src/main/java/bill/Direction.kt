/*
 * The codes do not follow declaration order: ALL is −1, IN is 1 and OUT is 0.
 */
package bill

/** A bill's direction as the bill list filters it: [direction] is the code the server takes; ALL is no filter. */
enum class Direction(val direction: Int) {
    ALL(-1),
    IN(1),
    OUT(0),
}
