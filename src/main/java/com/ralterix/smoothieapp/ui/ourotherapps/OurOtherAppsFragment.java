/*
 * Lists cross-promotion entries in a vertical RecyclerView fed by CrossPromoAdapter, with a back
 * button. onCreateView wires the back button and the adapter's item listener to listener objects
 * that receive this fragment, so their handlers can reach its public fields.
 */
package com.ralterix.smoothieapp.ui.ourotherapps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CrossPromoAdapter;
import app.ui.MainNavFragment;
import ui.ourotherapps.listeners.OurOtherAppsBackListener;
import ui.ourotherapps.listeners.OurOtherAppsListener;

import com.ketodiet.ketorecipes.lowcarb.keto.R;

/**
 * Unlike the other screens, this one does not call sheetListener.reloadBanner().
 */
public class OurOtherAppsFragment extends MainNavFragment {
    public LinearLayout backButton;
    public RecyclerView recyclerView;
    public CrossPromoAdapter adapter;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_our_other_apps, container, false);
        recyclerView = view.findViewById(R.id.rv_categories);
        backButton = view.findViewById(R.id.back_button);

        backButton.setOnClickListener(new OurOtherAppsBackListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CrossPromoAdapter(getContext());
        // The listener is assigned before setAdapter, so it is in place when the first rows are
        // bound.
        adapter.listener = new OurOtherAppsListener(this);
        recyclerView.setAdapter(adapter);
        // Keeps up to 20 off-screen item views bound before recycling. setHasFixedSize tells
        // RecyclerView that adapter changes do not alter its own size, so it can skip a relayout.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setHasFixedSize(true);

        return view;
    }
}
