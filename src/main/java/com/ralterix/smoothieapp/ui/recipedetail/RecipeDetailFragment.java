/*
 * Shows one recipe from a string-array resource named by the "id" argument, with a banner, a
 * favorite toggle and nutrition values gated behind pro. onCreateView binds the views and fills
 * them in setupContent. It then places the shared banner with addBannerView and observes the
 * activity-scoped proState, so a later purchase reveals nutrition through updateProVisibility.
 * Favorites and the pro flag both come from AppPreferences. onDestroyView resets the status bar,
 * removes the observer, then runs the interstitial countdown and display.
 */
package com.ralterix.smoothieapp.ui.recipedetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.ui.AppPreferences;
import app.ui.MainNavFragment;
import app.ui.ProStateViewModel;

import com.ketodiet.ketorecipes.lowcarb.keto.R;

public class RecipeDetailFragment extends MainNavFragment {

    public static final int DEFAULT_INDEX = 0;
    public LinearLayout backButton;
    public ImageView favoriteButton;
    public ImageView favoriteIcon;
    public ImageView recipeImage;
    public TextView recipeTitle;
    public TextView recipeTitle2;
    public TextView ingredientsText;
    public TextView instructionsText;
    public TextView servingText;
    public TextView timeText;
    public TextView sourceText;
    public TextView caloriesTitleText;
    public TextView caloriesText;
    public TextView fatText;
    public TextView carbText;
    public TextView proteinText;
    public TextView fiberText;
    public LinearLayout bannerContainer;

    public String recipeId;
    public AppPreferences favoritesStore;
    public LiveData<Boolean> proLiveData;
    public Observer<Boolean> proObserver;
    public ProStateViewModel viewModel;
    public LinearLayout nutritionsContainer;
    /**
     * Reset in each onCreateView so the banner is placed once per view, which keeps addBannerView
     * from adding it twice.
     */
    public boolean bannerShown;
    public ConstraintLayout proUpgradeNutritions;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Any failure here, such as a missing resource, returns an empty View. The observer and
        // setDarkStatusBar(true) are then skipped.
        try{
            // Inflate the layout for this fragment
            View view = inflater.inflate(R.layout.fragment_recipe_detail, container, false);
            // Activity scope makes this the same ProStateViewModel instance that the other
            // fragments use.
            viewModel = ViewModelProviders.of(getActivity()).get(ProStateViewModel.class);
            bannerShown = false;
            sheetListener.reloadBanner();
            // The id names the recipe's string array and, with "_d" appended, its image. It is
            // also the key of its favorite flag in AppPreferences.
            recipeId = getArguments().getString("id");
            Log.e("idTest123", "onCreateView: "+ recipeId );

            favoritesStore = new AppPreferences(getContext());
            // Order matters: setupContent writes into the fields bindViews sets, and addBannerView
            // needs bannerContainer.
            bindViews(view);
            setupContent();
            addBannerView();
            proLiveData = viewModel.proState;
            proLiveData.observe(getActivity(), proObserver = new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean proUpgradeFlag) {
                    Log.e("proUpgradeFlag123", "onChanged: " + proUpgradeFlag);
                    // Only true triggers a refresh, and updateProVisibility re-reads the stored
                    // pro flag rather than using the emitted value.
                    if (proUpgradeFlag) {
                        updateProVisibility();
                    }
                }
            });
            // Paired with setDarkStatusBar(false) in onDestroyView().
            sheetListener.setDarkStatusBar(true);
            return view;
        } catch (Exception | Error e){
            // proLiveData may still be null on this path, which is why onDestroyView checks it
            // before removing the observer.
            return new View(getContext());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs even when onCreateView returned the empty fallback view.
        sheetListener.setDarkStatusBar(false);
        // The observer is bound to the activity, so it is removed with the view it updates.
        if (proLiveData != null) {
            proLiveData.removeObserver(proObserver);
        }
        // Each destroyed detail view counts down and then asks for an interstitial, in that order.
        sheetListener.countDownInterstitial();
        sheetListener.showInterstitial();
    }

    /**
     * Each lookup returns null if the layout lacks the id. setupContent would then throw, which
     * lands in onCreateView's fallback.
     */
    public final void bindViews(View view) {
        servingText = view.findViewById(R.id.serving_text);
        timeText = view.findViewById(R.id.time_text);
        caloriesTitleText = view.findViewById(R.id.calories_title_text);
        ingredientsText = view.findViewById(R.id.ingredients_text);
        instructionsText = view.findViewById(R.id.instructions_text);
        caloriesText = view.findViewById(R.id.calories_text);
        fatText = view.findViewById(R.id.fat_text);
        carbText = view.findViewById(R.id.carb_text);
        proteinText = view.findViewById(R.id.protein_text);
        fiberText = view.findViewById(R.id.fiber_text);
        sourceText = view.findViewById(R.id.source);
        recipeImage = view.findViewById(R.id.recipe_image);
        favoriteButton = view.findViewById(R.id.favorite_button);
        favoriteIcon = view.findViewById(R.id.favorite_icon);
        nutritionsContainer = view.findViewById(R.id.nutritions_container);
        proUpgradeNutritions = view.findViewById(R.id.pro_upgrade_nutritions);
        bannerContainer = view.findViewById(R.id.banner_container);
        recipeTitle = view.findViewById(R.id.recipe_title);
        recipeTitle2 = view.findViewById(R.id.recipe_title2);
        backButton = view.findViewById(R.id.back_button);
    }

    public final void setupContent() {

        // Array layout by index: 0 ingredients, 1 instructions, 2 servings, 3 minutes, 4 calories,
        // 5 fat, 6 carbs, 7 protein, 8 fiber, 9 source link, 10 title. Fewer than 11 entries
        // throws ArrayIndexOutOfBoundsException, which onCreateView catches.
        int resId = getResources().getIdentifier(recipeId, "array", getActivity().getPackageName());
        final String[] values = getResources().getStringArray(resId);
        ingredientsText.setText(values[0]);
        instructionsText.setText(values[1]);
        // Numbers are joined with localized units, e.g. values[2] "2" shows as "2 " plus the
        // servings string, and values[5] "12" shows as "12 g".
        servingText.setText(values[2] + " " + getResources().getString(R.string.servings));
        timeText.setText(values[3] + " " + getResources().getString(R.string.min));
        caloriesTitleText.setText(values[4] + " " + getResources().getString(R.string.cal));
        // Calories appear twice: in the header and in the nutrition block that updateProVisibility
        // may hide.
        caloriesText.setText(values[4] + " " + getResources().getString(R.string.cal));
        fatText.setText(values[5] + " g");
        carbText.setText(values[6] + " g");
        proteinText.setText(values[7] + " g");
        fiberText.setText(values[8] + " g");
        setActionBarTitle(values[10]);
        recipeTitle.setText(values[10]);
        recipeTitle2.setText(values[10]);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetListener.onBackPressed();
            }
        });
        sourceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // values is captured by this handler, and when no app can handle the link the
                    // tap does nothing.
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(values[9]));
                    startActivity(browse);
                } catch (ActivityNotFoundException e) {
                    // no app can open the link
                }

            }
        });
        // The image drawable is the recipe id plus "_d", so id "x" loads drawable x_d.
        int imageId = getResources().getIdentifier(recipeId + "_d", "drawable", getActivity().getPackageName());
        recipeImage.setImageResource(imageId);

        updateFavoriteIcon();
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles by storing the negation of the current flag under the recipe id, then
                // redraws the icon from the store.
                boolean favorite = !favoritesStore.isFavorite(recipeId);
                favoritesStore.editor.putBoolean(recipeId, favorite);
                favoritesStore.editor.apply();
                updateFavoriteIcon();
            }
        });

        proUpgradeNutritions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetListener.showProUpgrade();
            }
        });

        // Sets the initial pro state so nutrition is shown or hidden correctly before the observer
        // fires.
        updateProVisibility();
    }

    public final void addBannerView(){
        try {
            // Does nothing when the banner is already in this view or the host has none.
            if (!bannerShown && getBannerAdView() != null){
                LinearLayout.LayoutParams prms = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // A View can have only one parent, so the shared banner is detached from any
                // earlier container first. Otherwise addView would throw IllegalStateException.
                if(getBannerAdView().getParent() != null) {
                    ViewGroup parent = (ViewGroup)(getBannerAdView()).getParent();
                    parent.removeView(getBannerAdView());
                }

                bannerContainer.addView(getBannerAdView(), prms);
                bannerContainer.setVisibility(View.VISIBLE);
                bannerShown = true;
            }
        } catch (Exception | Error e){
            //do nothing
        }
    }

    /**
     * Shows the filled heart when stored as favorite and the outline otherwise. It is called at
     * setup and after each toggle.
     */
    public final void updateFavoriteIcon() {

        if (favoritesStore.isFavorite(recipeId)) {
            favoriteIcon.setImageResource(R.drawable.favorite);
        }
        else {
            favoriteIcon.setImageResource(R.drawable.favorite_border);
        }
    }

    public final void updateProVisibility() {
        if (favoritesStore.isProPurchased()) {
            proUpgradeNutritions.setVisibility(View.GONE);
            nutritionsContainer.setVisibility(View.VISIBLE);

        } else {
            proUpgradeNutritions.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the nutrition block's space in the layout.
            nutritionsContainer.setVisibility(View.INVISIBLE);
        }
    }
}
