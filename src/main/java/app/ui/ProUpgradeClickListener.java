/*
 * Handles a tap on a locked recipe row. When preferences hold a true UnlockElementEnable flag, it
 * clears the flag, stores true under lock plus the recipe name and opens the recipe with its name
 * under the key id; otherwise it asks the host activity, through sheetListener, to show the pro
 * upgrade.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ketodiet.ketorecipes.lowcarb.keto.R;

import ui.categoryrecipes.listeners.CategoryRecipesStateListener;

public class ProUpgradeClickListener implements View.OnClickListener {
    public final CategoryRecipesAdapter adapter;
    public final int position;

    public ProUpgradeClickListener(CategoryRecipesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CategoryRecipesAdapter.NativeAdListener callback = adapter.clickListener;
        String recipeName = adapter.recipeNames[position];
        // The adapter's clickListener must be a CategoryRecipesStateListener, or this cast throws
        // ClassCastException.
        CategoryRecipesStateListener handler = (CategoryRecipesStateListener) callback;
        Log.e("proUpgradeTest12345", "onItemClick: pro upgrade");
        // A null preferences object skips the unlock and goes to the upgrade branch.
        SharedPreferences preferences = handler.fragment.prefs.prefs;
        // a pending unlock is spent on this recipe before it is opened
        if (preferences != null && preferences.getBoolean("UnlockElementEnable", false)) {
            AppPreferences appPreferences = handler.fragment.prefs;
            appPreferences.editor.putBoolean("UnlockElementEnable", false);
            appPreferences.editor.apply();
            AppPreferences lockPreferences = handler.fragment.prefs;
            // The key is the recipe name prefixed with lock, e.g. a recipe x is stored as lockx.
            lockPreferences.editor.putBoolean("lock" + recipeName, true);
            lockPreferences.editor.apply();
            Bundle bundle = new Bundle();
            bundle.putString("id", recipeName);
            handler.fragment.navigateTo(R.id.action_nav_receipe, bundle);
        } else {
            handler.fragment.sheetListener.showProUpgrade();
        }
    }
}
