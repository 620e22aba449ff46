// Stand-in for android.arch.paging.AsyncPagedListDiffer (Paging 1.x, not served by any registry here).
// Own code: keeps the adapter's current PagedList, diffs a newly submitted list against the old one
// (on the main thread) and forwards the list's page insertions to the adapter.
package android.arch.paging;

import android.support.v7.util.AdapterListUpdateCallback;
import android.support.v7.util.DiffUtil;
import android.support.v7.util.ListUpdateCallback;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public class AsyncPagedListDiffer<T> {

    private final ListUpdateCallback updateCallback;
    private final DiffUtil.ItemCallback<T> diffCallback;
    private PagedList<T> pagedList;

    private final PagedList.Callback pagedListCallback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            updateCallback.onChanged(position, count, null);
        }

        @Override
        public void onInserted(int position, int count) {
            updateCallback.onInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            updateCallback.onRemoved(position, count);
        }
    };

    public AsyncPagedListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> diffCallback) {
        this.updateCallback = new AdapterListUpdateCallback(adapter);
        this.diffCallback = diffCallback;
    }

    /**
     * With no list submitted, this stub fails with a NullPointerException, whereas the library's
     * differ throws IndexOutOfBoundsException.
     */
    public T getItem(int index) {
        pagedList.loadAround(index);
        return pagedList.get(index);
    }

    public int getItemCount() {
        return pagedList == null ? 0 : pagedList.size();
    }

    public PagedList<T> getCurrentList() {
        return pagedList;
    }

    public void submitList(PagedList<T> newList) {
        if (newList == pagedList) {
            return;
        }
        PagedList<T> oldList = pagedList;
        if (oldList != null) {
            oldList.removeWeakCallback(pagedListCallback);
        }
        pagedList = newList;
        if (newList == null) {
            if (oldList != null) {
                updateCallback.onRemoved(0, oldList.size());
            }
            return;
        }
        if (oldList == null) {
            updateCallback.onInserted(0, newList.size());
        } else {
            List<T> oldItems = oldList.snapshot();
            List<T> newItems = newList.snapshot();
            // The stub computes the diff synchronously on the calling thread, unlike the library,
            // which computes it on a background executor and applies it on the main thread.
            DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldItems.size();
                }

                @Override
                public int getNewListSize() {
                    return newItems.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return diffCallback.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return diffCallback.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
                }
            }).dispatchUpdatesTo(updateCallback);
        }
        newList.addWeakCallback(null, pagedListCallback);
    }
}
