/*
 * Opens the recipe detail for a tapped row by passing its recipe name under the key id to the
 * fragment held by the adapter's adListener.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.ketodiet.ketorecipes.lowcarb.keto.R;

import ui.categoryrecipes.listeners.CategoryRecipesItemListener;

public class RecipeClickListener implements View.OnClickListener {
    public final CategoryRecipesAdapter adapter;
    public final int position;

    public RecipeClickListener(CategoryRecipesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CategoryRecipesAdapter.AdClickListener callback = adapter.adListener;
        // The name is read from the adapter's array at tap time, using the position captured when
        // the listener was built.
        String recipeName = adapter.recipeNames[position];
        // The adapter's adListener must be a CategoryRecipesItemListener, or this cast throws.
        CategoryRecipesItemListener handler = (CategoryRecipesItemListener) callback;
        Bundle bundle = new Bundle();
        bundle.putString("id", recipeName);
        handler.fragment.navigateTo(R.id.action_nav_receipe, bundle);
    }
}
