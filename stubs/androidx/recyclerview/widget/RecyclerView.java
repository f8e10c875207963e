// Stand-in for AndroidX RecyclerView: a vertical scrolling list that binds one view per item of
// its adapter (no recycling), and rebuilds when the adapter notifies a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout items;
    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * The manager is only stored, and items are always stacked vertically whatever manager is set,
     * unlike the library.
     */
    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a.list = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.list = this;
        }
        bindAll();
    }

    @SuppressWarnings("unchecked")
    void bindAll() {
        items.removeAllViews();
        if (adapter == null) {
            return;
        }
        // Every rebuild creates and binds a fresh holder for each item, with no recycling or
        // reuse.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(items, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            items.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** Tells the attached list of changes; b() rebuilds it. */
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * All item views are rebuilt at once, rather than on the next layout pass as in the
         * library.
         */
        public final void notifyDataSetChanged() {
            a.b();
        }
    }

    public static final class AdapterDataObservable {
        RecyclerView list;

        public void b() {
            if (list != null) {
                list.bindAll();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
