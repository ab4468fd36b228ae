/*
 * Handles a tap on a category row: it sends the row's position, as a long under the key position,
 * through the fragment held by the adapter's listener to the category recipes destination.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ketodiet.ketorecipes.lowcarb.keto.R;

import ui.recipes.listeners.RecipesListener;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CategoryAdapter.ClickCallback callback = adapter.listener;
        // Widened to long because it is stored with putLong, so the reader must use getLong.
        long categoryPosition = position;
        // The adapter's listener must be a RecipesListener, or this cast throws.
        RecipesListener handler = (RecipesListener) callback;
        Log.e("categoryPosition123", "onItemClick: " + categoryPosition);
        Bundle bundle = new Bundle();
        bundle.putLong("position", categoryPosition);
        handler.fragment.navigateTo(R.id.action_nav_category_recipes, bundle);
    }
}
