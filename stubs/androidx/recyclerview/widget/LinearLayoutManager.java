// Stand-in for AndroidX RecyclerView's LinearLayoutManager: the list is always vertical.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
