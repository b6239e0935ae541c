/*
 * Lists the four directions: down, up, left and right.
 */
package app.canvas

enum class Direction {
  DOWN,
  UP,
  LEFT,
  RIGHT
}
