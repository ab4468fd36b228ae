/* Stand-in for androidx.recyclerview's RecyclerView: a scrolling vertical list that builds and
 * binds one holder per position through its adapter, and rebuilds when the adapter's data
 * changes. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    public static final int VERTICAL = 1;

    private final LinearLayout rows;
    private Adapter adapter;
    private LinearLayoutManager layoutManager;
    private int itemViewCacheSize;
    private boolean hasFixedSize;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The manager, cache size and fixed size are stored here but never read.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.lists.remove(this);
        }
        this.adapter = adapter;
        // A null adapter fails here; androidx accepts null to clear the list.
        adapter.mObservable.lists.add(this);
        rebuild();
    }

    public void setItemViewCacheSize(int size) {
        itemViewCacheSize = size;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    /** Describes the list, for error messages. */
    public String exceptionLabel() {
        return " " + super.toString();
    }

    private void rebuild() {
        rows.removeAllViews();
        // Every position gets a new holder, built and bound at once, with none recycled, unlike
        // androidx, which binds only rows in view.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(rows, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            rows.addView(holder.itemView);
        }
    }

    public abstract static class Adapter {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        /** Rebuilds the lists that show this adapter. */
        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();
    }

    /** Tells the lists showing an adapter that its data changed. */
    public static class AdapterDataObservable {
        final List<RecyclerView> lists = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView list : new ArrayList<>(lists)) {
                list.rebuild();
            }
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
