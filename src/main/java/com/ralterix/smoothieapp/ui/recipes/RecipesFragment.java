/*
 * Builds the recipes screen by inflating fragment_recipes and setting up a vertical list of
 * categories backed by a CategoryAdapter, whose listener is a RecipesListener holding this
 * fragment. The setup runs between the inherited sheetListener's hideBanner and
 * showBottomNavigation calls.
 */
package com.ralterix.smoothieapp.ui.recipes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CategoryAdapter;
import app.ui.MainNavFragment;
import ui.recipes.listeners.RecipesListener;
import com.ketodiet.ketorecipes.lowcarb.keto.R;

public class RecipesFragment extends MainNavFragment {
    /**
     * Assigned only in onCreateView, so this field and categoryAdapter are null until the view has
     * been created.
     */
    public RecyclerView categoriesView;
    public CategoryAdapter categoryAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recipes, container, false);
        // Paired with showBottomNavigation at the end, so all of the view setup below runs
        // between the two notifications.
        sheetListener.hideBanner();
        LinearLayout bannerLayout = root.findViewById(R.id.baner_category_layout);
        categoriesView = root.findViewById(R.id.rv_categories);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        categoriesView.setLayoutManager(layoutManager);
        categoryAdapter = new CategoryAdapter(getContext());
        categoryAdapter.listener = new RecipesListener(this);
        categoriesView.setAdapter(categoryAdapter);
        // Keeps up to 20 off-screen item views so scrolling back to them skips rebinding;
        // setHasFixedSize lets RecyclerView skip a full relayout when adapter contents change.
        categoriesView.setItemViewCacheSize(20);
        categoriesView.setDrawingCacheEnabled(true);
        categoriesView.setHasFixedSize(true);
        sheetListener.showBottomNavigation();
        return root;
    }
}
