// Stand-in for IndexableRecyclerView's me.yokeyword.indexablerv.IndexableEntity (library not served).
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
