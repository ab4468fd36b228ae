/*
 * Flips the favourite state of a row's recipe, stored as a boolean keyed by the bare recipe name,
 * then refreshes the favourite button of the holder given to the constructor.
 */
package app.ui;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {
    public final CategoryRecipesAdapter adapter;
    public final int position;
    public final CategoryRecipesAdapter.CategoryViewHolder holder;

    public ToggleClickListener(CategoryRecipesAdapter adapter, int position, CategoryRecipesAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AppPreferences prefs = adapter.prefs;
        String recipeName = adapter.recipeNames[position];
        // The stored value is negated, so false becomes true and back.
        boolean favorite = !prefs.isFavorite(recipeName);
        prefs.editor.putBoolean(recipeName, favorite);
        prefs.editor.apply();
        adapter.setFavoriteIcon(adapter.recipeNames[position], holder.favoriteButton);
    }
}
