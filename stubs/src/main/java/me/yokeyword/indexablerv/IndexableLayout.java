// Stand-in for IndexableRecyclerView's me.yokeyword.indexablerv.IndexableLayout (library not served): a
// small working replacement. A RecyclerView lists the header groups, then the adapter's entities sorted by
// the pinyin of getFieldIndexBy() (pinyin4j) and grouped under their first letter ("#" for the rest), each
// group under a title row. The letter side bar is not drawn.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    private final RecyclerView recyclerView;
    private final List<IndexableHeaderAdapter<?>> headerAdapters = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private final RowAdapter rowAdapter = new RowAdapter();
    private final Runnable dataObserver = this::rebuild;
    private IndexableAdapter<?> adapter;
    private boolean showAllLetter = true;

    private static final class Row {
        final int type;
        final String title;
        final IndexableEntity entity;
        final int originalPosition;
        final int currentPosition;

        Row(int type, String title, IndexableEntity entity, int originalPosition, int currentPosition) {
            this.type = type;
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
            this.currentPosition = currentPosition;
        }
    }

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(recyclerView);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) this.adapter.unregisterObserver(dataObserver);
        this.adapter = adapter;
        adapter.registerObserver(dataObserver);
        recyclerView.setAdapter(rowAdapter);
        rebuild();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headerAdapters.add(headerAdapter);
        rebuild();
    }

    public <T> void removeHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headerAdapters.remove(headerAdapter);
        rebuild();
    }

    /**
     * The flag is only stored and never read in this stub, while in the library it chooses whether
     * the letter side bar lists every letter or only the letters that occur in the data.
     */
    public void showAllLetter(boolean show) {
        showAllLetter = show;
    }

    /**
     * Pinyin conversion and sorting run synchronously on the calling thread on every data or
     * header change, whereas the library does its sorting off the main thread before it refreshes
     * the list.
     */
    private void rebuild() {
        rows.clear();
        for (IndexableHeaderAdapter<?> header : headerAdapters) {
            rows.add(new Row(TYPE_TITLE, header.getIndexTitle(), null, -1, -1));
            for (Object item : header.getDatas()) {
                // Header items are cast to IndexableEntity and drawn with the main adapter's
                // views, and the header's index is ignored; in the library each header adapter
                // creates and binds its own rows, and its items need not be entities.
                rows.add(new Row(TYPE_CONTENT, null, (IndexableEntity) item, -1, -1));
            }
        }
        if (adapter != null) {
            List<? extends IndexableEntity> items = adapter.getItems();
            List<Object[]> sorted = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String pinyin = toPinyin(entity.getFieldIndexBy());
                entity.setFieldPinyinIndexBy(pinyin);
                sorted.add(new Object[]{letterOf(pinyin), pinyin, i, entity});
            }
            Collections.sort(sorted, (a, b) -> {
                String la = (String) a[0], lb = (String) b[0];
                if (!la.equals(lb)) {
                    if ("#".equals(la)) return 1;
                    if ("#".equals(lb)) return -1;
                    return la.compareTo(lb);
                }
                return ((String) a[1]).compareTo((String) b[1]);
            });
            String letter = null;
            for (int i = 0; i < sorted.size(); i++) {
                Object[] s = sorted.get(i);
                if (!s[0].equals(letter)) {
                    letter = (String) s[0];
                    rows.add(new Row(TYPE_TITLE, letter, null, -1, -1));
                }
                rows.add(new Row(TYPE_CONTENT, null, (IndexableEntity) s[3], (Integer) s[2], i));
            }
        }
        rowAdapter.notifyDataSetChanged();
    }

    private static String letterOf(String pinyin) {
        if (pinyin.isEmpty()) return "#";
        char c = Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    static String toPinyin(String text) {
        if (text == null) return "";
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] p = null;
            try {
                p = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception ignored) {
            }
            if (p != null && p.length > 0) sb.append(p[0]);
            else sb.append(Character.toLowerCase(c));
        }
        return sb.toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == TYPE_TITLE ? adapter.onCreateTitleViewHolder(parent)
                    : adapter.onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
                holder.itemView.setOnClickListener(null);
                return;
            }
            ((IndexableAdapter) adapter).onBindContentViewHolder(holder, row.entity);
            holder.itemView.setOnClickListener(v -> {
                IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                if (listener != null) listener.onItemClick(v, row.originalPosition, row.currentPosition, row.entity);
            });
        }
    }
}
