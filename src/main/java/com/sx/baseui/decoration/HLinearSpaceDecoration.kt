package com.sx.baseui.decoration

/**
 * LinearSpaceDecoration for a horizontal list: sideSpace above and below, edgeSpace at both ends,
 * space between items.
 */
class HLinearSpaceDecoration(sideSpace: Int, edgeSpace: Int, space: Int) : LinearSpaceDecoration(sideSpace, edgeSpace, space)
