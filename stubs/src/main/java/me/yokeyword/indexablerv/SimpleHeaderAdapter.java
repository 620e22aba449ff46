// Stand-in for IndexableRecyclerView's me.yokeyword.indexablerv.SimpleHeaderAdapter (library not served):
// header rows drawn with the main adapter's title and content views.
package me.yokeyword.indexablerv;

import java.util.List;

public class SimpleHeaderAdapter<T extends IndexableEntity> extends IndexableHeaderAdapter<T> {
    private final IndexableAdapter<T> adapter;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
        this.adapter = adapter;
    }

    IndexableAdapter<T> getAdapter() {
        return adapter;
    }
}
