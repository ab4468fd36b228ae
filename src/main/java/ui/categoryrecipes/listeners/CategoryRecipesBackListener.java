/*
 * Click handler that acts like the system back action by calling onBackPressed on the fragment's
 * activity. It assumes the fragment is attached, because a null activity throws
 * NullPointerException.
 */
package ui.categoryrecipes.listeners;

import android.view.View;

import com.ralterix.smoothieapp.ui.categoryrecipes.CategoryRecipesFragment;

public class CategoryRecipesBackListener implements View.OnClickListener {
    public final CategoryRecipesFragment fragment;

    public CategoryRecipesBackListener(CategoryRecipesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.getActivity().onBackPressed();
    }
}
