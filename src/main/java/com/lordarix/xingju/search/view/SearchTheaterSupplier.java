/*
 * Supplies a theater value for one index on request and asks one of two fragment classes for it on
 * each get() call, with type picking the class.
 */
package com.lordarix.xingju.search.view;

import span.ValueSupplier;

public final class SearchTheaterSupplier implements ValueSupplier.Supplier {
    public final int type;
    public final int index;

    /**
     * Arguments come as index then type; swapping them silently changes which class is asked.
     */
    public SearchTheaterSupplier(int index, int type) {
        this.type = type;
        this.index = index;
    }

    @Override
    public final Object get() {
        // type 0 targets SearchResultTheaterFragment, anything else SimpleSearchResultTheaterFragment
        int i = this.type;
        if (i == 0) {
            return SearchResultTheaterFragment.createTheaterValue(this.index);
        } else {
            return SimpleSearchResultTheaterFragment.createTheaterValue(this.index);
        }
    }
}
