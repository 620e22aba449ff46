/*
 * Pairs an int total with a list of RowsBean entries, each carrying detailUrl, frontName and
 * coverPic strings and an originalPrice amount.
 */
package com.fenvano.carwash.bean;

import java.math.BigDecimal;
import java.util.List;

public class MallEntryBean {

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
     * As a static nested class, it is created without an outer instance; it shares its simple name
     * with MallCategoryBean.RowsBean.
     */
    public static class RowsBean {

        private String detailUrl;
        private String frontName;
        /**
         * originalPrice is a BigDecimal, so it keeps exact decimal digits, unlike the double
         * amounts in other beans. Compare values with compareTo, because equals also checks scale:
         * 2.0 and 2.00 are not equal under equals.
         */
        private BigDecimal originalPrice;
        private String coverPic;

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getFrontName() {
            return frontName;
        }

        public void setFrontName(String frontName) {
            this.frontName = frontName;
        }

        public BigDecimal getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(BigDecimal originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public void setCoverPic(String coverPic) {
            this.coverPic = coverPic;
        }
    }
}
