/*
 * Fills a RecyclerView with one row per entry of the categories string array, using each entry as
 * a resource name: a drawable of that name, a drawable with _icon appended, a string title and an
 * integer recipe count. Each bind attaches a CategoryClickListener with the row position, which
 * reads this adapter's listener field at tap time, so that field must be set before rows are
 * tapped.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ketodiet.ketorecipes.lowcarb.keto.R;

import app.util.StringUtils;

public class CategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Array order fixes each row's position, which is also the value sent on click.
     */
    public String[] categoryNames;
    public ClickCallback listener;
    public CategoryViewHolder lastViewHolder;

    public interface ClickCallback {
    }

    public CategoryAdapter(Context context) {
        this.context = context;
        categoryNames = context.getResources()
                .getStringArray(R.array.categories);
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a pooled holder is only reused for the same
        // position, so onCreateViewHolder runs once per distinct position shown.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        lastViewHolder = new CategoryViewHolder(itemView, listener);
        return lastViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        int categoryImageId = context.getResources().getIdentifier(categoryNames[position], "drawable", context.getPackageName());
        holder.imageView.setImageResource(categoryImageId);
        // For an entry soup this resolves the drawable soup_icon.
        int categoryIconId = context.getResources().getIdentifier(StringUtils.appendTwo(new StringBuilder(), categoryNames[position], "_icon"), "drawable", context.getPackageName());
        holder.iconView.setImageResource(categoryIconId);
        TextView titleView = holder.titleView;
        String categoryName = categoryNames[position];
        String title = "";
        try {
            Log.e("string!!!", "getStringResourceByName: " + categoryName);
            String packageName = context.getPackageName();
            int titleId = context.getResources().getIdentifier(categoryName, "string", packageName);
            // getIdentifier returns 0 when no string matches, and getString(0) throws, which the
            // catch below turns into an empty title.
            title = context.getString(titleId);
        } catch (Exception | Error e) {
            // the title stays empty when no string resource matches
        }
        titleView.setText(title);
        int recipesCountId = context.getResources().getIdentifier(categoryNames[position], "integer", context.getPackageName());
        // Unlike the title, a missing integer is not caught here: getIdentifier gives 0 and
        // getInteger(0) throws, so every array entry needs an integer resource of the same name.
        int recipesCount = context.getResources().getInteger(recipesCountId);
        holder.countView.setText(recipesCount + " " + context.getResources().getString(R.string.recipes));
        // A new listener is set on each bind so the click reports the position this holder was
        // last bound to.
        holder.root.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categoryNames.length;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView iconView;
        public TextView titleView;
        public TextView countView;
        public View root;

        public CategoryViewHolder(@NonNull View itemView, ClickCallback listener) {
            super(itemView);
            root = itemView;
            imageView = (ImageView) itemView.findViewById(R.id.category_image);
            iconView = (ImageView) itemView.findViewById(R.id.category_icon);
            titleView = (TextView) itemView.findViewById(R.id.category_title);
            countView = (TextView) itemView.findViewById(R.id.recipes_count);
        }
    }
}
