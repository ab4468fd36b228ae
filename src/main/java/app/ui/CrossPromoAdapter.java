/*
 * Fills a RecyclerView with promotion cards, one for each entry of the cross_promo string array.
 * Each entry n is the stem of its resources: the drawables n_bg and n_cross_icon and the string
 * n_cross. A click on a card passes its position to LinkClickListener, which reads this adapter's
 * listener field, so that field must be set before cards are clicked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ketodiet.ketorecipes.lowcarb.keto.R;

public class CrossPromoAdapter extends RecyclerView.Adapter {

    public Context context;
    public CrossPromoListener listener;
    public String[] crossPromoNames;
    public CrossPromoViewHolder lastHolder;


    public CrossPromoAdapter(Context context) {
        this.context = context;
        // The array is read once here, and getItemCount reports its length.
        crossPromoNames = context.getResources().getStringArray(R.array.cross_promo);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        CrossPromoViewHolder viewHolder = (CrossPromoViewHolder) holder;


        Resources resources = context.getResources();
        String bgName = crossPromoNames[position] + "_bg";
        int bgResId = resources.getIdentifier(bgName, "drawable",
                context.getPackageName());
        viewHolder.backgroundImage.setImageResource(bgResId);

        resources = context.getResources();
        String iconName = crossPromoNames[position] + "_cross_icon";
        int iconResId = resources.getIdentifier(iconName, "drawable",
                context.getPackageName());
        viewHolder.crossIcon.setImageResource(iconResId);

        String stringName = crossPromoNames[position] + "_cross";
        viewHolder.titleText.setText(getStringResourceByName(stringName));
        viewHolder.root.setOnClickListener(new LinkClickListener(this, position));

    }

    /**
     * The position doubles as the view type, so each card gets its own holder type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_cross_promo, viewGroup, false);
        // The listener is passed along, but the holder does not use it.
        lastHolder = new CrossPromoViewHolder(view, listener);
        return lastHolder;

    }

    @Override
    public int getItemCount() {
        return crossPromoNames.length;
    }

    public static class CrossPromoViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public ImageView backgroundImage;
        public ImageView crossIcon;
        public TextView titleText;

        public CrossPromoViewHolder(View itemView, CrossPromoListener listener) {
            super(itemView);

            root = itemView;
            backgroundImage = itemView.findViewById(R.id.cross_promo_image);
            crossIcon = itemView.findViewById(R.id.icon_image);
            titleText = itemView.findViewById(R.id.title);

        }
    }


    /**
     * Resolves a string resource by name. When no such string exists, getIdentifier gives 0,
     * getString throws, and the empty string is returned instead.
     */
    private String getStringResourceByName(String aString) {
        String packageName = context.getPackageName();
        String result = "";
        try {
            Log.e("string!!!", "getStringResourceByName: " + aString);
            int resId = context.getResources().getIdentifier(aString, "string", packageName);

            result = context.getString(resId);
        } catch (Exception e) {
        } catch (Error e) {
        }
        return result;
    }

    /**
     * Has no methods; LinkClickListener casts the stored listener to OurOtherAppsListener to reach
     * its fragment.
     */
    public interface CrossPromoListener {
    }
}
