/*
 * Binds CategoryRecipesAdapter.AdClickListener to one CategoryRecipesFragment, which is held in a
 * final field set once at construction.
 */
package ui.categoryrecipes.listeners;

import app.ui.CategoryRecipesAdapter;

import com.ralterix.smoothieapp.ui.categoryrecipes.CategoryRecipesFragment;

public class CategoryRecipesItemListener implements CategoryRecipesAdapter.AdClickListener {
    public final CategoryRecipesFragment fragment;

    public CategoryRecipesItemListener(CategoryRecipesFragment fragment) {
        this.fragment = fragment;
    }
}
