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

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.j.b.e_2;
import b.q.q;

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

/**
 * Lists one category's recipes, chosen by "position", or the favorites when "favorite" is true.
 */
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
    public q<Boolean> proObserver;
    public AppPreferences prefs;
    public boolean favoriteOnly = false;
    public ProStateViewModel viewModel;

    @Override
    public View P(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_category_recipes, container, false);

        sheetListener.reloadBanner();

        viewModel = e_2.K(g()).a(ProStateViewModel.class);
        Context context = k();
        prefs = new AppPreferences(context);
        // Used as an index into R.array.categories, so it must be below that array's length.
        position = o_2.getLong("position");
        favoriteOnly = o_2.getBoolean("favorite", false);

        LinearLayout bannerContainer = view.findViewById(R.id.baner_category_recipies_layout);
        recyclerView = view.findViewById(R.id.rv_category_recipies);
        backButton = view.findViewById(R.id.back_button);
        categoryTitle = view.findViewById(R.id.category_title);
        recipesCount = view.findViewById(R.id.recipes_count);
        categoryImage = view.findViewById(R.id.category_image);

        String[] categories = v().getStringArray(R.array.categories);
        categoryName = categories[(int) position];
        setActionBarTitle(getStringByName(categoryName));

        // Each category name must also name an integer resource holding its count. getIdentifier
        // returns 0 on no match, and getInteger(0) throws.
        int recipeCount = k().getResources().getInteger(k().getResources().getIdentifier(categories[(int) position], "integer", k().getPackageName()));

        categoryTitle.setText(getStringByName(categoryName));
        recipesCount.setText(recipeCount + " " + v().getString(R.string.recipes));
        // The image name is the category name plus "_c", e.g. "soup" loads drawable soup_c.
        categoryImage.setImageResource(k().getResources().getIdentifier(categoryName + "_c", "drawable", k().getPackageName()));

        backButton.setOnClickListener(new CategoryRecipesBackListener(this));
        sheetListener.setAdPosition(R.drawable.green_gradient2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(k(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Favorites mode reuses this screen: the adapter gets no category, and the title, count
        // and image are replaced.
        if (favoriteOnly) {
            adapter = new CategoryRecipesAdapter(k(), sheetListener.getNativeAds());
            setActionBarTitle(v().getString(R.string.menu_favorite));
            categoryTitle.setText(v().getString(R.string.menu_favorite));
            recipesCount.setVisibility(View.INVISIBLE);
            // INVISIBLE still reserves space, so the height is zeroed to close the gap.
            recipesCount.setHeight(0);
            categoryImage.setImageResource(k().getResources().getIdentifier("favorite_c", "drawable", k().getPackageName()));
        } else {
            adapter = new CategoryRecipesAdapter(k(), (int) position, sheetListener.getNativeAds());
        }

        adapter.adListener = new CategoryRecipesItemListener(this);
        adapter.clickListener = new CategoryRecipesStateListener(this);

        recyclerView.setAdapter(adapter);
        // Keeps up to 20 off-screen item views, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        // Adapter changes then skip re-measuring the RecyclerView itself.
        recyclerView.setHasFixedSize(true);

        // Pro users never observe. The observer is bound to g() rather than to this fragment, so
        // R() removes it with its view, and Q() removes every observer bound to g().
        if (!prefs.isProPurchased()) {
            proUpgradeLiveData = viewModel.proState;
            proUpgradeLiveData.d(g(), proObserver = new q<Boolean>() {
                @Override
                public void a(Boolean proUpgradeFlag) {
                    Log.e("proUpgradeFlag123", "onChanged: " + proUpgradeFlag);
                    if (proUpgradeFlag) {
                        adapter.a.a();
                    }
                }
            });
        }
        return view;
    }

    @Override
    public void Q() {
        super.Q();

        // Set only when the observer above was added.
        if (proUpgradeLiveData != null) {
            b.n.a.e_2 activity = g();
            // Remove every observer attached to the hosting activity
            LiveData.a("removeObservers");
            // Removal matches by owner, so every observer registered with that same owner is
            // dropped, not just this fragment's.
            Iterator iterator = proUpgradeLiveData.b_4.iterator();
            while (true) {
                b.c.a.b.b_2.e_2 observers = (b.c.a.b.b_2.e_2) iterator;
                if (!observers.hasNext()) {
                    return;
                }
                Map.Entry entry = (Map.Entry) observers.next();
                if (((LiveData.b_2) entry.getValue()).j(activity)) {
                    proUpgradeLiveData.g((q) entry.getKey());
                }
            }
        }
    }

    @Override
    public void R() {
        super.R();
        if (proUpgradeLiveData != null) {
            proUpgradeLiveData.g(proObserver);
        }
    }

    /**
     * Resolves a string resource by its name, e.g. "soup" reads R.string.soup. An unknown name
     * gives id 0.
     */
    public final String getStringByName(String recipeId) {
        String packageName = g().getPackageName();
        int resId = v().getIdentifier(recipeId, "string", packageName);
        return A(resId);
    }
}
