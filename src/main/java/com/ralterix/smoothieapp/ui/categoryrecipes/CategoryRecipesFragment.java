/*
 * Shows the recipes of one category, or of the favorites, in a vertical list. onCreateView reads
 * the category index and favorite flag from the arguments and resolves the title, count and header
 * image from resources named after that category entry. It then builds a CategoryRecipesAdapter
 * and attaches item and state listeners that receive this fragment. For non-pro users it watches
 * the activity-scoped proState and refreshes the rows when pro turns true, and both destroy
 * callbacks take that observation down again.
 */
package com.ralterix.smoothieapp.ui.categoryrecipes;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppPreferences;
import app.ui.CategoryRecipesAdapter;
import app.ui.MainNavFragment;
import app.ui.ProStateViewModel;
import ui.categoryrecipes.listeners.CategoryRecipesBackListener;
import ui.categoryrecipes.listeners.CategoryRecipesItemListener;
import ui.categoryrecipes.listeners.CategoryRecipesStateListener;

import com.ketodiet.ketorecipes.lowcarb.keto.R;

import java.util.Iterator;
import java.util.Map;

public class CategoryRecipesFragment extends MainNavFragment {

    public LinearLayout backButton;
    public ImageView categoryImage;
    public TextView categoryTitle;
    public TextView recipesCount;
    public RecyclerView recyclerView;
    public CategoryRecipesAdapter adapter;
    public long position;
    public String categoryName = "";
    public LiveData<Boolean> proUpgradeLiveData;
    public Observer<Boolean> proObserver;
    public AppPreferences prefs;
    public boolean favoriteOnly = false;
    public ProStateViewModel viewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_category_recipes, container, false);

        sheetListener.reloadBanner();

        // Scoped to the activity, so every fragment in it shares one ProStateViewModel and sees
        // the same proState.
        viewModel = ViewModelProviders.of(getActivity()).get(ProStateViewModel.class);
        Context context = getContext();
        prefs = new AppPreferences(context);
        // getArguments() must be non-null here, and getLong returns 0 when "position" is absent,
        // which selects the first category.
        position = getArguments().getLong("position");
        favoriteOnly = getArguments().getBoolean("favorite", false);

        LinearLayout bannerContainer = view.findViewById(R.id.baner_category_recipies_layout);
        recyclerView = view.findViewById(R.id.rv_category_recipies);
        backButton = view.findViewById(R.id.back_button);
        categoryTitle = view.findViewById(R.id.category_title);
        recipesCount = view.findViewById(R.id.recipes_count);
        categoryImage = view.findViewById(R.id.category_image);

        String[] categories = getResources().getStringArray(R.array.categories);
        // The index picks a resource-name key, e.g. position 2 selects the third entry of the
        // categories array. A position outside the array throws ArrayIndexOutOfBoundsException,
        // even in favorites mode, because these lookups always run.
        categoryName = categories[(int) position];
        setActionBarTitle(getStringByName(categoryName));

        // The category key also names an integer resource holding the recipe count. If none
        // exists, getIdentifier returns 0 and getInteger throws Resources.NotFoundException.
        int recipeCount = getResources().getInteger(getResources().getIdentifier(categories[(int) position], "integer", getContext().getPackageName()));

        categoryTitle.setText(getStringByName(categoryName));
        recipesCount.setText(recipeCount + " " + getResources().getString(R.string.recipes));
        // The header drawable is the key plus "_c", so a key "x" loads drawable x_c.
        categoryImage.setImageResource(getResources().getIdentifier(categoryName + "_c", "drawable", getContext().getPackageName()));

        backButton.setOnClickListener(new CategoryRecipesBackListener(this));
        sheetListener.setWindowBackground(R.drawable.green_gradient2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Favorites mode keeps the lookups above, then overrides the title and header image and
        // hides the count. Its adapter is built without a category position.
        if (favoriteOnly) {
            adapter = new CategoryRecipesAdapter(getContext(), sheetListener.getNativeAds());
            setActionBarTitle(getResources().getString(R.string.menu_favorite));
            categoryTitle.setText(getResources().getString(R.string.menu_favorite));
            recipesCount.setVisibility(View.INVISIBLE);
            // Setting the height to 0 as well as INVISIBLE collapses the count's space, since
            // INVISIBLE alone keeps it.
            recipesCount.setHeight(0);
            categoryImage.setImageResource(getResources().getIdentifier("favorite_c", "drawable", getContext().getPackageName()));
        } else {
            adapter = new CategoryRecipesAdapter(getContext(), (int) position, sheetListener.getNativeAds());
        }

        // Both listeners are assigned before setAdapter, so rows are bound with them in place.
        adapter.adListener = new CategoryRecipesItemListener(this);
        adapter.clickListener = new CategoryRecipesStateListener(this);

        recyclerView.setAdapter(adapter);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setHasFixedSize(true);

        // Pro users never observe. The observer is bound to the activity rather than to this
        // fragment, so onDestroyView() removes it with its view, and onDestroy() removes every
        // observer bound to the activity.
        if (!prefs.isProPurchased()) {
            proUpgradeLiveData = viewModel.proState;
            proUpgradeLiveData.observe(getActivity(), proObserver = new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean proUpgradeFlag) {
                    Log.e("proUpgradeFlag123", "onChanged: " + proUpgradeFlag);
                    // Only a true value refreshes the rows and false is ignored. A null Boolean
                    // would throw on unboxing.
                    if (proUpgradeFlag) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Skipped for pro users, for whom proUpgradeLiveData was never set.
        if (proUpgradeLiveData != null) {
            FragmentActivity activity = getActivity();
            // Remove every observer attached to the hosting activity
            LiveData.assertMainThread("removeObservers");
            // Reaches into LiveData's observer map and checks each wrapper's owner against the
            // hosting activity. The loop ends by returning from the method once the iterator is
            // exhausted.
            Iterator iterator = proUpgradeLiveData.mObservers.iterator();
            while (true) {
                SafeIterableMap.AscendingIterator observers = (SafeIterableMap.AscendingIterator) iterator;
                if (!observers.hasNext()) {
                    return;
                }
                Map.Entry entry = (Map.Entry) observers.next();
                if (((LiveData.ObserverWrapper) entry.getValue()).isAttachedTo(activity)) {
                    proUpgradeLiveData.removeObserver((Observer) entry.getKey());
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches only this fragment's observer, so a recreated view registers a fresh one and
        // the old one stops notifying the adapter.
        if (proUpgradeLiveData != null) {
            proUpgradeLiveData.removeObserver(proObserver);
        }
    }

    /**
     * Turns a resource name into its string, e.g. key "x" yields the string resource named x. An
     * unknown name gives id 0, and getString then throws Resources.NotFoundException.
     */
    public final String getStringByName(String recipeId) {
        String packageName = getActivity().getPackageName();
        int resId = getResources().getIdentifier(recipeId, "string", packageName);
        return getString(resId);
    }
}
