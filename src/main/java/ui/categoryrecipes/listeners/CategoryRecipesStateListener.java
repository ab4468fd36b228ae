/*
 * Binds CategoryRecipesAdapter.NativeAdListener to one CategoryRecipesFragment, which is held in a
 * final field set once at construction.
 */
package ui.categoryrecipes.listeners;

import app.ui.CategoryRecipesAdapter;

import com.ralterix.smoothieapp.ui.categoryrecipes.CategoryRecipesFragment;

public class CategoryRecipesStateListener implements CategoryRecipesAdapter.NativeAdListener {
    public final CategoryRecipesFragment fragment;

    public CategoryRecipesStateListener(CategoryRecipesFragment fragment) {
        this.fragment = fragment;
    }
}
