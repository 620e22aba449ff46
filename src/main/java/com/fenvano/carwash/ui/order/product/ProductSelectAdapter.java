/*
 * Binds products and coupon entries to a RecyclerView, choosing the row layout per item and
 * driving selection toggles. A tap on a product row first checks a coupon carried in the host
 * activity's intent, then any before-service or suggestion requirement. Only after that does it
 * flip the item's selected flag, report the change and rebind every row so each section header's
 * count stays current. Coupon rows only report clicks. Listeners are fixed in the constructor,
 * while the extra-need callback can be set later and may stay null.
 */
package com.fenvano.carwash.ui.order.product;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.ui.components.CropImageView;
import com.fenvano.carwash.ui.components.MyListAdapter;
import com.fenvano.carwash.util.ToastUtils;

import java.util.Locale;

public class ProductSelectAdapter extends MyListAdapter<Product, RecyclerView.ViewHolder> {

    /**
     * Any of these listeners may be null; every call site checks before invoking it.
     */
    private final OnItemCheckChangeListener onItemCheckChangeListener;
    private final OnItemClickListener onItemClickListener;
    private final OnItemLongClickListener onItemLongClickListener;
    private final OnCouponItemClickListener onCouponItemClickListener;

    private OnItemCheckExtraNeedCallback onItemCheckExtraNeedCallback;

    protected ProductSelectAdapter(
            OnItemCheckChangeListener onItemCheckChangeListener,
            OnItemLongClickListener onItemLongClickListener,
            OnItemClickListener onItemClickListener,
            OnCouponItemClickListener onCouponItemClickListener) {
        super(diffCallback);

        this.onItemCheckChangeListener = onItemCheckChangeListener;
        this.onItemLongClickListener = onItemLongClickListener;
        this.onItemClickListener = onItemClickListener;
        this.onCouponItemClickListener = onCouponItemClickListener;
    }

    /**
     * Rows match by price id, so equal ids holding unequal products are rebound rather than moved.
     */
    private static DiffUtil.ItemCallback<Product> diffCallback = new DiffUtil.ItemCallback<Product>() {
        @Override
        public boolean areItemsTheSame(@NonNull Product oldItem, @NonNull Product newItem) {
            return oldItem.getPriceId() == newItem.getPriceId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Product oldItem, @NonNull Product newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Without this callback, tapping a product that names a before-service or a suggestion does
     * nothing and the product can't be selected that way.
     */
    public void setOnItemCheckExtraNeedCallback(OnItemCheckExtraNeedCallback onItemCheckExtraNeedCallback) {
        this.onItemCheckExtraNeedCallback = onItemCheckExtraNeedCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types are the layout ids returned by getItemViewType, so the two methods must stay
        // in step; any other value throws.
        switch (viewType) {
            case R.layout.item_product_coupon:
                return new ProductCouponItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_product_coupon, parent, false));

            case R.layout.item_product_select:
                return new ProductSelectItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_product_select, parent, false));

            default:
                throw new IllegalArgumentException("unknown viewType");
        }
    }

    @Override
    public int getItemViewType(int position) {
        Product item = getItem(position);
        // Coupon items get the coupon row; every other item gets the selectable product row.
        if (item.isCoupon()) {
            return R.layout.item_product_coupon;
        }
        return R.layout.item_product_select;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductSelectItemViewHolder) {
            Product item = getItem(position);
            ProductSelectItemViewHolder vh = ((ProductSelectItemViewHolder) holder);
            vh.bindToProduct(item);

            // The handler captures the item as bound here, and the row gets a fresh handler on
            // each rebind.
            holder.itemView.setOnClickListener(v -> {
                // The host context must be an Activity. When its intent carries a coupon extra,
                // that coupon limits which base types can be tapped.
                Coupon tmp = (Coupon) ((Activity) holder.itemView.getContext())
                        .getIntent()
                        .getSerializableExtra("com.carwash.product.coupon");
                // A coupon whose service type is "-1" applies to every product. Otherwise, for
                // example, a coupon of type "2" tapped on an item of base type "3" shows the
                // coupon's service type name in a snackbar and leaves the item unchanged.
                if (tmp != null
                        && !"-1".equals(tmp.getServiceType())
                        && !tmp.getServiceType().equals(item.getBaseType())) {
                    ToastUtils.showSnackbar(String.format("该优惠券仅限于%s使用", tmp.getServiceTypeName()), (Activity) holder.itemView.getContext());
                    return;
                }

                //check order need or not
                if (!item.isSelect() && shouldDoBeforeSelected(item)) {
                    // Only selecting is gated; deselecting skips both checks. A before-service
                    // requirement is checked first and wins over a suggestion, and either one ends
                    // the tap without toggling, even when no callback is set.
                    if (onItemCheckExtraNeedCallback != null) {
                        onItemCheckExtraNeedCallback.onBefore(item);
                    }
                    return;
                }
                if (!item.isSelect() && shouldDoSuggestSelected(item)) {
                    if (onItemCheckExtraNeedCallback != null) {
                        onItemCheckExtraNeedCallback.onSuggest(item);
                    }
                    return;
                }

                // The listener receives the state from before the flip, for example false when an
                // unselected item becomes selected.
                boolean isSelect = item.isSelect();
                item.setSelect(!item.isSelect());
                ((ProductSelectItemViewHolder) holder).checkIv.setImageResource(
                        item.isSelect() ? R.drawable.ic_product_corner_sel : R.drawable.ic_product_corner_default);
                if (onItemCheckChangeListener != null) {
                    onItemCheckChangeListener.onItemCheckChangeListener(item, isSelect);
                }
                // A full rebind is needed because the tap changes the selected count shown in the
                // header of every row in the same section.
                notifyDataSetChanged();
            });

            vh.productIv.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            });

            holder.itemView.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClicked(item);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            });

            // The header reads name(selected/total). For example, priceTypeName "A" with 2 of 5
            // selected gives "A(2/5)"; the total comes from the item and the selected count from
            // the current list.
            vh.headerTv.setText(String.format(Locale.CHINA, "%s(%d/%d)",
                    item.getPriceTypeName(),
                    getCurrentSectionSelectedCount(item),
                    item.getSectionCount()
            ));
        } else if (holder instanceof ProductCouponItemViewHolder) {
            ProductCouponItemViewHolder vh = ((ProductCouponItemViewHolder) holder);
            vh.bindToProduct(getItem(position));

            holder.itemView.setOnClickListener(v -> {
                if (onCouponItemClickListener != null) {
                    onCouponItemClickListener.onItemClick(getItem(position));
                }
            });
        }
    }

    /**
     * Counts the selected items in the whole current list that share this product's price type
     * name, so each bound row scans the full list.
     */
    private int getCurrentSectionSelectedCount(Product product) {
        int count = 0;
        for (Product p : getCurrentList()) {
            if (product.getPriceTypeName().equals(p.getPriceTypeName()) && p.isSelect()) {
                count++;
            }
        }
        return count;
    }

    private boolean shouldDoSuggestSelected(Product product) {
        return !TextUtils.isEmpty(product.getSuggestionService());
    }

    private boolean shouldDoBeforeSelected(Product product) {
        return !TextUtils.isEmpty(product.getBeforeService());
    }

    public interface OnItemCheckChangeListener {
        void onItemCheckChangeListener(Product p, boolean isSelect);
    }

    public interface OnItemLongClickListener {
        void onItemLongClicked(Product p);
    }

    public interface OnItemClickListener {
        void onItemClick(Product p);
    }

    public interface OnCouponItemClickListener {
        void onItemClick(Product p);
    }

    /**
     * Called instead of toggling: onBefore when the product names a before-service, onSuggest when
     * it names a suggestion service.
     */
    public interface OnItemCheckExtraNeedCallback {
        void onBefore(Product p);

        void onSuggest(Product p);
    }

    /**
     * Coupon row showing the remaining time, a section header only for items flagged as headers,
     * and the banner image. A null product leaves the views as they were.
     */
    static class ProductCouponItemViewHolder extends RecyclerView.ViewHolder {

        TextView headerTv;
        TextView timeLeftTv;
        ImageView imageView;

        ProductCouponItemViewHolder(@NonNull View itemView) {
            super(itemView);
            headerTv = itemView.findViewById(R.id.headerTv);
            imageView = itemView.findViewById(R.id.serviceImg);
            timeLeftTv = itemView.findViewById(R.id.leftTimeTv);
        }

        void bindToProduct(Product product) {
            if (product == null) return;

            timeLeftTv.setText(product.getLeftTimeFormat());
            headerTv.setText(product.getPriceTypeName());
            headerTv.setVisibility(product.isHeader() ? View.VISIBLE : View.GONE);
            GlideHelper.with(itemView.getContext())
                    .load(product.getBanner())
                    .into(imageView);
        }
    }


    /**
     * Product row showing the name, current and original price, header visibility, and a corner
     * icon that follows the selected flag. The click handler also sets this icon directly, before
     * the rebind.
     */
    static class ProductSelectItemViewHolder extends RecyclerView.ViewHolder {

        CropImageView productIv;
        TextView titleTv;
        TextView headerTv;
        TextView priceTv;
        TextView originPriceTv;

        ImageView checkIv;

        ProductSelectItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            priceTv = itemView.findViewById(R.id.priceTv);
            originPriceTv = itemView.findViewById(R.id.originPriceTv);
            productIv = itemView.findViewById(R.id.serviceImg);
            checkIv = itemView.findViewById(R.id.checkIv);
            headerTv = itemView.findViewById(R.id.headerTv);

            productIv.setCropOffset(0, 1);
        }

        void bindToProduct(Product product) {
            // A null product leaves the recycled row's previous content in place.
            if (product == null) return;

            titleTv.setText(product.getPriceName());
            priceTv.setText(product.getMoneyFormat());
            originPriceTv.setText(product.getOriginMoneyFormat());

            headerTv.setVisibility(product.isHeader() ? View.VISIBLE : View.GONE);

            checkIv.setImageResource(product.isSelect() ? R.drawable.ic_product_corner_sel : R.drawable.ic_product_corner_default);

            GlideHelper.with(itemView.getContext())
                    .load(product.getBanner())
                    .into(productIv);
        }
    }
}
