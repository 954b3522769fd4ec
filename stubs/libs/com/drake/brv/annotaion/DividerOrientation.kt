/*
 * Stand-in for BRV (com.drake.brv.annotaion.DividerOrientation, the package name as BRV spells it),
 * written for this project: BRV is not served by Maven Central. Which gaps a DefaultDecoration draws.
 */
package com.drake.brv.annotaion

enum class DividerOrientation {
    /** Gaps between rows. */
    HORIZONTAL,

    /** Gaps between columns. */
    VERTICAL
}
