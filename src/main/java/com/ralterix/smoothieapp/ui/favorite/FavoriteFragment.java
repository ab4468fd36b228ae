/*
 * Shows the favorites screen by inflating fragment_favorite and triggering a banner reload through
 * the inherited sheetListener each time its view is created. It adds no listeners or data of its
 * own.
 */
package com.ralterix.smoothieapp.ui.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.MainNavFragment;

import com.ketodiet.ketorecipes.lowcarb.keto.R;

public class FavoriteFragment extends MainNavFragment {
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_favorite, container, false);

        sheetListener.reloadBanner();
        return  view;
    }
}
