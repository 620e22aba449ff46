// Stand-in for android.arch.paging.PagedList (Paging 1.x, not served by any registry here).
// Own code written from the app's callers: a growing list that loads its first page through
// loadInitial and further pages through loadAfter when items near its end are accessed.
package android.arch.paging;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PagedList<T> extends AbstractList<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final PageKeyedDataSource<Object, T> dataSource;
    private final Config config;
    private final ArrayList<T> items = new ArrayList<>();
    private final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();
    private Object nextKey;
    private boolean loading = true;
    private int lastAccessed = Integer.MIN_VALUE;

    @SuppressWarnings("unchecked")
    PagedList(DataSource<?, T> dataSource, Config config) {
        this.dataSource = (PageKeyedDataSource<Object, T>) dataSource;
        this.config = config;
    }

    static <K, T> PagedList<T> create(DataSource<K, T> dataSource, Config config) {
        PagedList<T> list = new PagedList<>(dataSource, config);
        list.dataSource.loadInitial(
                new PageKeyedDataSource.LoadInitialParams<>(config.initialLoadSizeHint, config.enablePlaceholders),
                new PageKeyedDataSource.LoadInitialCallback<Object, T>() {
                    @Override
                    public void onResult(List<T> data, Object previousPageKey, Object nextPageKey) {
                        list.onPage(data, nextPageKey);
                    }
                });
        return list;
    }

    private void onPage(List<T> data, Object key) {
        List<T> page = new ArrayList<>(data);
        runOnMain(() -> {
            if (isDetached()) {
                return;
            }
            int start = items.size();
            items.addAll(page);
            nextKey = key;
            loading = false;
            for (Callback callback : callbacks) {
                callback.onInserted(start, page.size());
            }
            loadAfterIfNeeded();
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /** Records an access at index; near the end (within the prefetch distance) the next page loads. */
    public void loadAround(int index) {
        lastAccessed = index;
        loadAfterIfNeeded();
    }

    /**
     * This stub only ever asks for loadAfter; the library's PagedList also loads earlier pages
     * through loadBefore.
     */
    private void loadAfterIfNeeded() {
        if (loading || nextKey == null || isDetached()) {
            return;
        }
        if (lastAccessed < items.size() - config.prefetchDistance) {
            return;
        }
        loading = true;
        dataSource.loadAfter(new PageKeyedDataSource.LoadParams<>(nextKey, config.pageSize),
                new PageKeyedDataSource.LoadCallback<Object, T>() {
                    @Override
                    public void onResult(List<T> data, Object adjacentPageKey) {
                        onPage(data, adjacentPageKey);
                    }
                });
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public List<T> snapshot() {
        return new ArrayList<>(items);
    }

    public Config getConfig() {
        return config;
    }

    public DataSource<?, T> getDataSource() {
        return dataSource;
    }

    public boolean isDetached() {
        return dataSource.isInvalid();
    }

    /**
     * The stub ignores previousSnapshot and holds callbacks strongly, whereas the library keeps
     * weak references and first replays the changes made since the snapshot.
     */
    public void addWeakCallback(List<T> previousSnapshot, Callback callback) {
        callbacks.add(callback);
    }

    public void removeWeakCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public abstract static class Callback {
        public abstract void onChanged(int position, int count);

        public abstract void onInserted(int position, int count);

        public abstract void onRemoved(int position, int count);
    }

    public static class Config {
        public final int pageSize;
        public final int prefetchDistance;
        public final boolean enablePlaceholders;
        public final int initialLoadSizeHint;

        Config(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSizeHint) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            this.enablePlaceholders = enablePlaceholders;
            this.initialLoadSizeHint = initialLoadSizeHint;
        }

        public static final class Builder {
            private int pageSize = -1;
            private int prefetchDistance = -1;
            private boolean enablePlaceholders = true;
            private int initialLoadSizeHint = -1;

            public Builder setPageSize(int pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            public Builder setPrefetchDistance(int prefetchDistance) {
                this.prefetchDistance = prefetchDistance;
                return this;
            }

            public Builder setEnablePlaceholders(boolean enablePlaceholders) {
                this.enablePlaceholders = enablePlaceholders;
                return this;
            }

            public Builder setInitialLoadSizeHint(int initialLoadSizeHint) {
                this.initialLoadSizeHint = initialLoadSizeHint;
                return this;
            }

            /**
             * Unlike the library's builder, this one does not reject placeholders disabled
             * together with a prefetch distance of 0.
             */
            public Config build() {
                if (pageSize < 1) {
                    throw new IllegalArgumentException("Page size must be a positive number");
                }
                if (prefetchDistance < 0) {
                    prefetchDistance = pageSize;
                }
                if (initialLoadSizeHint < 0) {
                    initialLoadSizeHint = pageSize * 3;
                }
                return new Config(pageSize, prefetchDistance, enablePlaceholders, initialLoadSizeHint);
            }
        }
    }
}
