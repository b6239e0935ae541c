package com.sx.baseui.decoration

/**
 * Spacing of a horizontal list: edgeSpace at both ends and space between items.
 */
class LinearSpaceHorizontalDecoration(edgeSpace: Int, space: Int) : LinearSpaceDecoration(0, edgeSpace, space)
