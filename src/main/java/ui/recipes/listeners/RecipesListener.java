/*
 * Binds CategoryAdapter.ClickCallback to one RecipesFragment, which is held in a final field.
 */
package ui.recipes.listeners;

import app.ui.CategoryAdapter;

import com.ralterix.smoothieapp.ui.recipes.RecipesFragment;

public class RecipesListener implements CategoryAdapter.ClickCallback {
    public final RecipesFragment fragment;

    public RecipesListener(RecipesFragment fragment) {
        this.fragment = fragment;
    }
}
