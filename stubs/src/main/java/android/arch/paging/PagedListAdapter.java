// Stand-in for android.arch.paging.PagedListAdapter (Paging 1.x, not served by any registry here).
// Own code written from the app's adapters: shows the submitted PagedList; binding an item near
// the end makes the list load its next page.
package android.arch.paging;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

public abstract class PagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final AsyncPagedListDiffer<T> differ;

    protected PagedListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        differ = new AsyncPagedListDiffer<>(this, diffCallback);
    }

    public void submitList(PagedList<T> pagedList) {
        differ.submitList(pagedList);
    }

    protected T getItem(int position) {
        return differ.getItem(position);
    }

    @Override
    public int getItemCount() {
        return differ.getItemCount();
    }

    public PagedList<T> getCurrentList() {
        return differ.getCurrentList();
    }
}
