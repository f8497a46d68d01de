// Stands in for IndexableRecyclerView 1.3 IndexableEntity: an item listed under the initial of its index field.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyin(String pinyin);
}
