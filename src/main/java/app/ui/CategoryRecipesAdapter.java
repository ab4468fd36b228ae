/*
 * Supplies a RecyclerView with recipe cards and up to three native ad rows at positions 1, 6 and
 * 11. Recipes are resource names of the form category_n: one constructor lists a single category
 * and locks part of it, and the other gathers every favorite across all categories. getItemCount
 * adds the ad rows, and getItemViewType returns the position so onCreateViewHolder can pick the ad
 * or recipe layout. onBindViewHolder subtracts the ad rows that come before a position to find the
 * recipe index. AppPreferences flags drive the favorite icon, the pro overlay and the hiding of
 * ads after purchase.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ketodiet.ketorecipes.lowcarb.keto.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoryRecipesAdapter extends RecyclerView.Adapter {

    public Context context;
    public AppPreferences prefs;
    public List<NativeAd> nativeAds;
    public String[] recipeNames;
    /**
     * Both are passed into every holder; neither constructor sets them, so they stay null unless
     * assigned from outside.
     */
    public AdClickListener adListener;
    public NativeAdListener clickListener;
    /**
     * Holder most recently created by onCreateViewHolder, replaced on each creation.
     */
    public CategoryViewHolder lastHolder;
    /**
     * Rows whose recipe index exceeds this get the pro overlay; both constructors overwrite this
     * default of 10.
     */
    public int unlockedCount = 10;


    /**
     * Builds the favorites list: every recipe name of every category, filtered by its favorite
     * flag, kept in category order and then number order.
     */
    public CategoryRecipesAdapter(Context context, List<NativeAd> nativeAds) {
        this.context = context;
        String[] categoryNames = context.getResources().getStringArray(R.array.categories);
        String categoryName = categoryNames[0];
        String[] recipesNames = new String[]{};

        //initialize all recipes list
        for (int i = 0; i < categoryNames.length; i++){
            // Each category name also names an integer resource holding its recipe count, so a
            // category x with value 3 yields x_1, x_2 and x_3.
            int indentarArray = context.getResources().getIdentifier(categoryNames[i], "integer", context.getPackageName());
            int recipeCount = context.getResources().getInteger(indentarArray);
            String[] nestedList = new String[recipeCount];
            for (int j = 0; j < nestedList.length; j++){
                nestedList[j] = categoryNames[i] + "_" + (j + 1);
            }

            // Arrays are fixed-size, so the names so far and this category's names are copied into
            // a list and then into a new, longer array.
            ArrayList<String> temp = new ArrayList<>();
            Collections.addAll(temp, recipesNames);
            Collections.addAll(temp, nestedList);
            recipesNames = temp.toArray(new String[temp.size()]);
        }

        //read favorites from shared preferences and put to favoriteList
        ArrayList<String> favoriteList = new ArrayList();
        prefs = new AppPreferences(context);
        for (int i = 0; i < recipesNames.length; i++) {
            if (prefs.isFavorite(recipesNames[i])) favoriteList.add(recipesNames[i]);
        }

        //initialize favorite recipes list
        recipeNames = favoriteList.toArray(new String[favoriteList.size()]);
        // Equal to the list length, so the recipePosition > unlockedCount test in onBindViewHolder
        // never holds and no favorite gets the overlay from that check.
        unlockedCount = recipeNames.length;

        this.nativeAds = nativeAds;
    }

    /**
     * Lists one category's recipes; selectedPosition must index the categories array, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public CategoryRecipesAdapter(Context context, int selectedPosition, List<NativeAd> nativeAds) {
        this.context = context;
        String[] categoryNames = context.getResources().getStringArray(R.array.categories);
        String categoryName = categoryNames[selectedPosition];

        int indentarArray = context.getResources().getIdentifier(categoryNames[selectedPosition], "integer", context.getPackageName());
        int recipeCount = context.getResources().getInteger(indentarArray);
        recipeNames = new String[recipeCount];
        for (int i = 0; i < recipeNames.length; i++){
            recipeNames[i] = categoryNames[selectedPosition] + "_" + (i + 1);
            Log.e("catTest123", "list: " + categoryNames[selectedPosition] + "_" + (i + 1));
        }

        // The cast truncates: 10 recipes give a reduction of 3 and an unlockedCount of 7, and the
        // strict comparison in onBindViewHolder then overlays indexes 8 and 9.
        int permanentRecuctionCount = (int) (recipeNames.length * 0.35);
        unlockedCount = recipeNames.length - permanentRecuctionCount;

        this.nativeAds = nativeAds;
        this.prefs = new AppPreferences(context);

    }

    /**
     * Set from the slot being bound (position 1 uses ad 0, 6 ad 1, 11 ad 2), so an ad row bound
     * again keeps its ad; after the bind it holds the 1-based count, wrapped to 0 after the last
     * ad held.
     */
    public int nativeAdIndex = 0;
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        try {
            int additionPos = 0;
            // Counts the ad rows before this position; position 0 is always a recipe. With three
            // ads, positions 1 to 6 subtract 1, 7 to 11 subtract 2 and 12 onward subtract 3, so
            // position 7 maps to recipe 5; with fewer ads the shift stops at their number.
            if (nativeAds != null && nativeAds.size() > 0 && position != 0) {
                if (position < 7 || nativeAds.size() == 1){
                    additionPos = 1;
                } else if (position < 12 || nativeAds.size() == 2) {
                    additionPos = 2;
                } else  if (nativeAds.size() > 2) {
                     additionPos = 3;
                }
            }

            final int recipePosition = position - additionPos;

            Log.e("positionTest12345", "onBindViewHolder: " + recipePosition);

            // Same slot test as in onCreateViewHolder: a slot is an ad row only when enough ads
            // exist for it, and an ad row returns below, so recipePosition is never used for it.
            if (nativeAds != null &&  nativeAds.size() > 0
                    && (position == 1 && nativeAds.size() > 0
                    || position == 6 && nativeAds.size() > 1
                    || position == 11 && nativeAds.size() > 2)) {
                Log.e("posTest123", "onBindViewHolder: " + nativeAdIndex);
                // position / 5 maps slots 1, 6 and 11 to ads 0, 1 and 2.
                nativeAdIndex = position / 5;
                NativeAd nativeAd = nativeAds.get(nativeAdIndex);
                nativeAdIndex++;
                bindNativeAd(nativeAd, viewHolder.nativeAdView);
                viewHolder.root.setContentDescription("native_list_element_" + nativeAdIndex);
                viewHolder.adWrapper.setContentDescription("native_list_wrapper_" + nativeAdIndex);
                if (nativeAdIndex >= nativeAds.size()) nativeAdIndex = 0;

                // After purchase the ad row is hidden and given zero size, so it takes no space in
                // the list.
                if (prefs.isProPurchased()) {
                    viewHolder.root.setVisibility(View.GONE);
                    viewHolder.root.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
                return;
            }

            // The card image is the drawable named exactly as the recipe, such as x_3.
            int id = context.getResources().getIdentifier("" + recipeNames[recipePosition], "drawable", context.getPackageName());
            viewHolder.image.setImageResource(id);
            viewHolder.root.setOnClickListener(new RecipeClickListener(this, recipePosition));



            viewHolder.proLayer.setContentDescription("locked_recipe_" + recipePosition);
            viewHolder.proLayer.setOnClickListener(new ProUpgradeClickListener(this, recipePosition));

            Log.e("ResError!!!", "onBindViewHolder: " + recipeNames[recipePosition]);
            // Recipe text comes from a string array of the same name, where indexes 10, 3, 2 and 4
            // hold the title, minutes, servings and calories. A missing or short array throws, and
            // the catch below leaves the row partly bound.
            int resId = context.getResources().getIdentifier(recipeNames[recipePosition], "array", context.getPackageName());
            String[] recipeData = context.getResources().getStringArray(resId);

            viewHolder.title.setText(recipeData[10]);

            viewHolder.time.setText(recipeData[3] + " " + context.getResources().getString(R.string.min));
            viewHolder.servingsText.setText(recipeData[2] + " " + context.getResources().getString(R.string.servings));
            viewHolder.caloriesText.setText(recipeData[4] + " " + context.getResources().getString(R.string.cal));

            setFavoriteIcon(recipeNames[recipePosition], viewHolder.favoriteButton);

            viewHolder.favoriteButton.setOnClickListener(new ToggleClickListener(this, recipePosition, viewHolder));



            // Purchased users see no overlay, and the return skips the color choice, so the texts
            // keep whatever colors the view already has.
            if (prefs.isProPurchased()) {
                viewHolder.proLayer.setVisibility(View.GONE);
                return;
            }

            // Beyond unlockedCount the overlay covers the card and all four texts switch to the
            // dimmed color. Otherwise the overlay is hidden and the normal colors are restored,
            // which matters when a holder is bound again.
            if (recipePosition > unlockedCount) {
                Log.e("positionIDtest123", "onBindViewHolder: " + recipeNames[recipePosition]);
                viewHolder.proLayer.setVisibility(View.VISIBLE);
                viewHolder.title.setTextColor(context.getResources().getColor(R.color.categoryListTextColor3));
                viewHolder.time.setTextColor(context.getResources().getColor(R.color.categoryListTextColor3));
                viewHolder.servingsText.setTextColor(context.getResources().getColor(R.color.categoryListTextColor3));
                viewHolder.caloriesText.setTextColor(context.getResources().getColor(R.color.categoryListTextColor3));
            } else {
                viewHolder.proLayer.setVisibility(View.GONE);
                viewHolder.title.setTextColor(context.getResources().getColor(R.color.categoryListTextColor2));
                viewHolder.time.setTextColor(context.getResources().getColor(R.color.categoryListTextColor));
                viewHolder.servingsText.setTextColor(context.getResources().getColor(R.color.categoryListTextColor));
                viewHolder.caloriesText.setTextColor(context.getResources().getColor(R.color.categoryListTextColor));
            }

            // A set lock flag for the recipe overrides the index check and shows the row unlocked,
            // even past unlockedCount.
            if (prefs.isLocked(recipeNames[recipePosition])) {
                viewHolder.proLayer.setVisibility(View.GONE);
                viewHolder.title.setTextColor(context.getResources().getColor(R.color.categoryListTextColor2));
                viewHolder.time.setTextColor(context.getResources().getColor(R.color.categoryListTextColor));
                viewHolder.servingsText.setTextColor(context.getResources().getColor(R.color.categoryListTextColor));
                viewHolder.caloriesText.setTextColor(context.getResources().getColor(R.color.categoryListTextColor));

            }
        } catch (Exception e) {
            Log.e("excTest123", "CategoriesViewHolder: 5 " + e);
        } catch (Error e) {
            Log.e("excTest123", "CategoriesViewHolder: 6 " + e);
        }

    }


    /**
     * Each position is its own view type, so RecyclerView reuses a holder only at the same
     * position and a zero-sized ad row is never handed to a recipe.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The view type i equals the position, so this ad-slot test matches the one in
     * onBindViewHolder and decides between the ad layout and the recipe layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            try {
                View view;
                if (nativeAds != null &&  nativeAds.size() > 0
                        && (i == 1 && nativeAds.size() > 0
                        || i == 6 && nativeAds.size() > 1
                        || i == 11 && nativeAds.size() > 2)) {
                    view =  LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.native_list_layout, viewGroup, false);
                    Log.e("excTest123", "onCreateViewHolder: 1");
                } else {
                    view =  LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.item_category_recipes, viewGroup, false);
                    Log.e("excTest123", "onCreateViewHolder: 2");
                }

                lastHolder = new CategoryViewHolder(view, adListener, clickListener);
                Log.e("excTest123", "onCreateViewHolder: 3");
                return lastHolder;
            } catch (Error e) {
                Log.e("excTest123", "CategoriesViewHolder: 3 " + e);
                return new CategoryViewHolder(new View(context),adListener,clickListener);
            } catch (Exception e) {
                Log.e("excTest123", "CategoriesViewHolder: 4 " + e);
                return new CategoryViewHolder(new View(context),adListener,clickListener);
            }
    }

    /**
     * Adds one ad row once there is a recipe, a second after 4 recipes and a third after 9, each
     * only if that many ads are loaded. For example, 7 recipes with three ads give 9 rows, with
     * ads at 1 and 6, and no recipes give 0 rows.
     */
    @Override
    public int getItemCount() {
        int nativeAdsCount = 0;
        if (nativeAds != null && nativeAds.size() > 0) {
            if (recipeNames.length != 0 && recipeNames.length > 0 && nativeAds.size() > 0) nativeAdsCount = 1;
            if (recipeNames.length > 4 && nativeAds.size() > 1) nativeAdsCount = 2;
            if (recipeNames.length > 9 && nativeAds.size() > 2) nativeAdsCount = 3;
        }
        Log.e("positionTest12345", "onBindViewHolder 234 - : " + (recipeNames.length + nativeAdsCount));
        return recipeNames.length + nativeAdsCount;
    }

    /**
     * Serves both layouts: findViewById returns null for views the inflated layout lacks, so
     * recipe fields are null in ad rows and ad fields are null in recipe rows.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public ImageView image;
        public ConstraintLayout proLayer;
        public TextView title;
        public TextView time;
        public ImageView favoriteButton;
        public CardView adWrapper;
        public NativeAdView nativeAdView;
        public TextView caloriesText;
        public TextView servingsText;


        public CategoryViewHolder(View itemView, AdClickListener adListener, NativeAdListener listener) {
            super(itemView);
            try {
                root = itemView;

                image = itemView.findViewById(R.id.category_recipies_image);
                title = itemView.findViewById(R.id.recipe_title);
                time = itemView.findViewById(R.id.recipe_time);
                proLayer = itemView.findViewById(R.id.pro_upgrade_layer);
                favoriteButton = itemView.findViewById(R.id.favorite_button);

                //body
                TextView timeText = itemView.findViewById(R.id.recipe_time);
                caloriesText = itemView.findViewById(R.id.calories_title_text);
                servingsText = itemView.findViewById(R.id.serving_text);

                adWrapper = itemView.findViewById(R.id.native_list_wrapper);

                nativeAdView = itemView.findViewById(R.id.ad_view);
                // Only the ad layout has ad_view; registering its subviews lets bindNativeAd fetch
                // them through the getters.
                if (nativeAdView != null) {
                    nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
                    nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
                    nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                    nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                    nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action_view));
                }

            } catch (Exception e) {
                // Anything thrown here is logged, and the holder is kept with whatever fields were
                // set before it.
                Log.e("excTest123",  "CategoriesViewHolder 1 : " + e);
            } catch (Error e) {
                Log.e("excTest123",  "CategoriesViewHolder: 2 " + e);
            }

        }
    }

    /**
     * These marker interfaces have no methods; the adapter only passes them to holders, and the
     * holders ignore them.
     */
    public interface NativeAdListener {
    }

    public interface AdClickListener {
    }

    /**
     * Fills the registered headline, body and call-to-action views, cast to TextView and Button,
     * then sets the icon and attaches the ad to the view.
     */
    public final void bindNativeAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setVisibility(View.VISIBLE);

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon is optional, so hide its view when there is none.
        if (nativeAd.getIcon() == null) {
            // INVISIBLE keeps the icon's space, so the layout does not shift.
            nativeAdView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Shows the favorite or favorite_border drawable according to the favorite flag stored under
     * the recipe name.
     */
    public final void setFavoriteIcon(String currentRecipeName, ImageView button) {
        boolean isFavorite = prefs.isFavorite(currentRecipeName);
        button.setImageResource(isFavorite ? R.drawable.favorite : R.drawable.favorite_border);
    }
}
