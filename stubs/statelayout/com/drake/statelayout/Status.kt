// Stand-in for StateLayout's Status (com.github.liangjingkanji:StateLayout, served by no
// registry): the states a StateLayout shows. Written from this project's callers.
package com.drake.statelayout

enum class Status {
    LOADING, EMPTY, ERROR, CONTENT
}
