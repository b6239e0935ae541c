/*
 * Declares four plain quality levels, ordered from MAX down to NONE.
 */
package escort

enum class Quality  {
    MAX, STRONG, COMMON, NONE
}
