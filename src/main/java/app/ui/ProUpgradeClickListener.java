package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ketodiet.ketorecipes.lowcarb.keto.R;

import app.ui.screens.categoryrecipes.ProUpgradeHandler;

public class ProUpgradeClickListener implements View.OnClickListener {
    public final CategoryRecipesAdapter adapter;
    public final int position;

    public ProUpgradeClickListener(CategoryRecipesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CategoryRecipesAdapter.LockedRecipeCallback callback = adapter.clickListener;
        String recipeName = adapter.recipeNames[position];
        ProUpgradeHandler handler = (ProUpgradeHandler) callback;
        Log.e("proUpgradeTest12345", "onItemClick: pro upgrade");
        // With null preferences the upgrade sheet is shown.
        SharedPreferences preferences = handler.fragment.appPreferences.preferences;
        // a pending unlock is spent on this recipe before it is opened
        if (preferences != null && preferences.getBoolean("UnlockElementEnable", false)) {
            AppPreferences appPreferences = handler.fragment.appPreferences;
            // The flag is cleared before anything else, so one unlock opens only one recipe.
            appPreferences.editor.putBoolean("UnlockElementEnable", false);
            appPreferences.editor.apply();
            AppPreferences lockPreferences = handler.fragment.appPreferences;
            // Per-recipe key: recipe "abc" is stored as "lockabc".
            lockPreferences.editor.putBoolean("lock" + recipeName, true);
            lockPreferences.editor.apply();
            Bundle bundle = new Bundle();
            bundle.putString("id", recipeName);
            handler.fragment.navigateTo(R.id.action_nav_receipe, bundle);
        } else {
            // Without a pending unlock, the click only offers the upgrade and does not open the
            // recipe.
            handler.fragment.sheetListener.showProUpgrade();
        }
    }
}
