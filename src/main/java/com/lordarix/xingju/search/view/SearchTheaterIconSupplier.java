/*
 * Supplies a theater icon value for one index on request and asks one of two fragment classes for
 * it each time get() is called; type picks the class.
 */
package com.lordarix.xingju.search.view;

import span.ValueSupplier;

public final class SearchTheaterIconSupplier implements ValueSupplier.Supplier {
    public final int type;
    public final int index;

    /**
     * The constructor takes index first and type second, the reverse of the field order.
     */
    public SearchTheaterIconSupplier(int index, int type) {
        this.type = type;
        this.index = index;
    }

    @Override
    public final Object get() {
        // type 0 targets SearchResultTheaterFragment, anything else SimpleSearchResultTheaterFragment
        int i = this.type;
        if (i == 0) {
            return SearchResultTheaterFragment.createTheaterIconValue(this.index);
        } else {
            return SimpleSearchResultTheaterFragment.createTheaterIconValue(this.index);
        }
    }
}
