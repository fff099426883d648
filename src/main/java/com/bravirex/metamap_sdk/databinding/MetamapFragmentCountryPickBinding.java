/*
 * Wraps an already-inflated country list screen: bind casts the root to BackgroundConstraintLayout
 * and finds the search field, the RecyclerView and the title, which the public fields then expose.
 * It offers no inflate method, so the caller inflates the layout and passes its root in.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentCountryPickBinding implements ViewBinding {
    public final BackgroundConstraintLayout root;

    public final BorderedEditText etSearchCountry;

    public final RecyclerView countryList;

    public final TitleTextView title;

    /**
     * Parameter order differs from field order: the list comes first and the root second, so
     * callers of this public constructor must follow the signature, not the fields.
     */
    public MetamapFragmentCountryPickBinding(RecyclerView countryList,
                                             BackgroundConstraintLayout root,
                                             BorderedEditText searchField,
                                             TitleTextView title) {
        this.root = root;
        this.etSearchCountry = searchField;
        this.countryList = countryList;
        this.title = title;
    }

    public static MetamapFragmentCountryPickBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
        // even when every child is present.
        BackgroundConstraintLayout layout = (BackgroundConstraintLayout) rootView;
        int id;
        id = R.id.etSearchCountry;
        BorderedEditText searchField = (BorderedEditText) ViewBindings.findChildViewById(rootView, id);
        if (searchField != null) {
            // Field names need not match ids here: countryList is read from rvCountries, and title
            // from tvTitle.
            id = R.id.rvCountries;
            RecyclerView countryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (countryList != null) {
                id = R.id.tvTitle;
                TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new MetamapFragmentCountryPickBinding(countryList, layout,
                            searchField, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
