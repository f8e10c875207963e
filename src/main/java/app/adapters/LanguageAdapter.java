/*
 * Adapter for the language screen's list. It binds each LanguageItem's name to a row, keeps one
 * selected position that drives each row's selected state, and on a tap moves the selection and
 * passes the item to onSelect.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LanguageSelectListener;
import app.model.LanguageItem;

import com.pelvalix.translator.text.recognize.R;

import java.util.List;

/** Lists languages by name; a tap selects one, highlights it and tells onSelect. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    public List<LanguageItem> items;
    public LanguageSelectListener onSelect;
    /**
     * -1 matches no position, so no row is highlighted until the first tap.
     */
    private int selected = -1;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageItem item = items.get(position);
        holder.name.setText(item.name);
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            selected = position;
            // Rebinding every row clears the old row's highlight and sets the new one, because
            // onBindViewHolder compares each position with selected.
            notifyDataSetChanged();
            // A tap with no listener set still moves the highlight.
            if (onSelect != null) {
                onSelect.onSelect(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet shows as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            // The row layout's root view must itself be a TextView, or this cast throws.
            name = (TextView) itemView;
        }
    }
}
