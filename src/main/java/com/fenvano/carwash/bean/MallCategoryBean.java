/*
 * Pairs an int total with a list of RowsBean entries, each carrying a long id, a name and an img
 * string.
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class MallCategoryBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * As a static nested class, it can be created without an outer MallCategoryBean. MallEntryBean
     * also declares a RowsBean, so code using both must qualify the names.
     */
    public static class RowsBean {

        private long id;
        private String name;
        private String img;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
