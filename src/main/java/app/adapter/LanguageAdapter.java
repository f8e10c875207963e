package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DialogClickListener;

import com.pelvalix.translator.text.recognize.R;

import java.util.List;

import model.TextItem;

/**
 * The overlay's language list: shows filteredItems (SearchTextWatcher narrows it from items), and
 * a tap hands the language's name to DialogClickListener, which translates again into it.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    /** DialogClickListener's kind for a picked language. */
    private static final int PICK_LANGUAGE = 4;

    public Context context;
    public List<TextItem> items;
    public List<TextItem> filteredItems;
    /** The overlay service that the picked language is for. */
    public Object service;

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((TextView) LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        String name = filteredItems.get(position).name;
        TextView row = (TextView) holder.itemView;
        row.setText(name);
        row.setOnClickListener(new DialogClickListener(this, PICK_LANGUAGE, name));
    }

    @Override
    public final int getItemCount() {
        return filteredItems.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(TextView itemView) {
            super(itemView);
        }
    }
}
