// Stand-in for BRVAH 3.x's LoadMoreStatus (served by no registry): the states of a load-more footer.
// Written from this project's callers.
package com.chad.library.adapter.base.loadmore

enum class LoadMoreStatus {
    Complete, Loading, Fail, End
}
