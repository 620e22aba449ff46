/*
 * Contract for whatever tracks the products picked in the selection UI: toggling one product,
 * reading the current picks, removing a single entry, and clearing them all.
 */
package com.fenvano.carwash.ui.order.product;

import com.fenvano.carwash.bean.Product;

import java.util.List;

public interface ProductSelectedCallback {
    void updateSelected(Product product, boolean selected);

    List<Product> getSelectedProductList();

    void remove(Product createProduct);

    void clearAllSelected();
}
