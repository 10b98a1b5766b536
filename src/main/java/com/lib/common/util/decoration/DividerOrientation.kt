/*
 * Selects how DefaultDecoration spaces items: vertical, horizontal or grid.
 */
package com.lib.common.util.decoration

enum class DividerOrientation {
    VERTICAL,
    HORIZONTAL,
    GRID
}
