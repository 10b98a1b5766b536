/*
 * Serves as the click listener for two search-forecast screens and forwards each click, with the
 * view model, the fragment and the clicked view, to one of two handlers. The type field decides
 * which one.
 */
package com.lordarix.xingju.search.view;

import android.view.View;

import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lordarix.xingju.search.vm.SearchForecastVM;

public final class SearchForecastClickListener implements View.OnClickListener {
    public final int type;
    public final SearchForecastVM viewModel;
    public final BaseViewModelFragment fragment;

    public SearchForecastClickListener(SearchForecastVM viewModel, BaseViewModelFragment fragment, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // type 0 targets SearchForecastFragment, anything else SimpleSearchForecastFragment
        int i = this.type;
        if (i == 0) {
            // The fragment is cast to the class that type selects, so a type 0 listener built with
            // the other fragment class throws ClassCastException on click.
            SearchForecastFragment$initView$1$1.handleClick(this.viewModel, (SearchForecastFragment) this.fragment, view);
        } else {
            SimpleSearchForecastFragment$initView$1$1.handleClick(this.viewModel, (SimpleSearchForecastFragment) this.fragment, view);
        }
    }
}
