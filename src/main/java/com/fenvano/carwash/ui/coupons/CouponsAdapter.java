/*
 * Shows a paged coupon list in a RecyclerView, where the paged data holds header and footer marker
 * items next to real coupons. getItemViewType maps each position to a layout resource id,
 * onCreateViewHolder inflates that layout into one of four holders, and onBindViewHolder binds
 * according to the holder class. State pushed in through setters (ads, the card-receive and paging
 * network results, the empty flag, the order price and the selected coupon) is read only at bind
 * time. Header and footer setters rebind just position 0 or the last position. Clicks leave
 * through three listener interfaces.
 */
package com.fenvano.carwash.ui.coupons;

import android.arch.paging.PagedListAdapter;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.components.Carousel;
import com.fenvano.carwash.ui.components.PagingFooterViewHolder;
import com.fenvano.carwash.util.AdvertiseRouter;
import com.fenvano.carwash.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CouponsAdapter extends PagedListAdapter<Coupon, RecyclerView.ViewHolder> {

    /**
     * Rows are matched by id, so a coupon with the same id but changed fields counts as a content
     * change and is not removed and reinserted; content equality is Coupon.equals.
     */
    private static final DiffUtil.ItemCallback<Coupon> diffCallback =
            new DiffUtil.ItemCallback<Coupon>() {
                @Override
                public boolean areItemsTheSame(Coupon m1, Coupon m2) {
                    return m1.getId() == m2.getId();
                }

                @Override
                public boolean areContentsTheSame(Coupon m1, Coupon m2) {
                    return m1.equals(m2);
                }
            };

    /**
     * Receives the trimmed card number typed into the user-coupon header, which may be empty.
     */
    public interface OnCardReceiveClickListener {
        void onClick(String cardNo);
    }

    public interface OnItemClickListener {
        void onItemClick(Coupon coupon);
    }

    public interface OnCouponReceiveClickListener {
        void onClick(Coupon coupon);
    }

    private OnCardReceiveClickListener onCardReceiveClickListener;

    public void setOnCardReceiveClickListener(OnCardReceiveClickListener onCardReceiveClickListener) {
        this.onCardReceiveClickListener = onCardReceiveClickListener;
    }

    /**
     * Rebinds only position 0, so this relies on the header being the first item; only the
     * user-coupon header shows this state.
     */
    public void setReceiveCardState(OperationResult receiveCardState) {
        this.receiveCardState = receiveCardState;
        notifyItemChanged(0);
    }

    /**
     * Null until first set; bindToNetworkState returns early on null, so the header keeps its
     * inflated state.
     */
    private OperationResult receiveCardState;

    /**
     * Paging state for the next page; while null, the footer skips bindToNetwork and only gets
     * bindEmpty.
     */
    private OperationResult networkState;

    //null if not select
    private Coupon currentCoupon;

    /**
     * Owned by the adapter and refilled in place by setAdsList, so both header kinds always bind
     * this same list instance.
     */
    private List<Advertise> advertiseList = new ArrayList<>();

    private boolean isEmpty = false;

    /**
     * Refreshes the last row, which getItemViewType treats as the footer whenever its item is
     * loaded.
     */
    public void setEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        notifyItemChanged(getItemCount()-1);
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnCouponReceiveClickListener onCouponReceiveClickListener;

    public void setOnCouponReceiveClickListener(OnCouponReceiveClickListener onCouponReceiveClickListener) {
        this.onCouponReceiveClickListener = onCouponReceiveClickListener;
    }

    private PagingFooterViewHolder.OnRetryListener onRetryListener;

    /**
     * The retry listener is handed to the footer together with networkState when the footer binds.
     */
    CouponsAdapter(PagingFooterViewHolder.OnRetryListener onRetryListener) {
        super(diffCallback);
        this.onRetryListener = onRetryListener;
    }

    public void setNetworkState(OperationResult networkState) {
        this.networkState = networkState;
        notifyItemChanged(getItemCount()-1);
    }





    /**
     * Order amount compared with each user coupon's conditions. With price 30.0, a coupon needing
     * 50 becomes inactive and grey; one needing 20 becomes active. This setter does not notify, so
     * shown rows change only when rebound.
     */
    private double price = 0.0D;
    public void setPrice(double price) {
       this.price = price;
    }

    /**
     * Like setPrice, this does not notify; the selection mark updates on the next bind of each
     * row.
     */
    public void setCurrentCoupon(Coupon currentCoupon) {
        this.currentCoupon = currentCoupon;
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list are
     * not seen.
     */
    public void setAdsList(List<Advertise> advertiseList) {
        this.advertiseList.clear();
        this.advertiseList.addAll(advertiseList);
        notifyItemChanged(0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is itself a layout id from getItemViewType, so each case inflates the same
        // layout it matches; any other id throws.
        switch (viewType) {
            case R.layout.item_coupons:
                return new CouponItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_coupons, parent, false));
            case R.layout.header_coupons:
                return new HeaderCouponsViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header_coupons, parent, false));

            case R.layout.common_page_footer:
                return new PagingFooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.common_page_footer, parent, false));

            case R.layout.header_user_coupons:
                return new HeaderUserCouponsViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header_user_coupons, parent, false));

            default: throw new IllegalArgumentException("unknown viewType");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CouponItemViewHolder) {
            Coupon data = getItem(position);
            // A placeholder not yet loaded is null; the recycled row then keeps whatever it showed
            // before, listeners included.
            if (data == null) {
                return;
            }

            // For user coupons, active and selected are computed here and written into the Coupon
            // object, because bindToCoupons reads them from the coupon, not from the adapter.
            if (data.isAttachToUser()) {
                data.setActive(data.getConditions() <= price);
                // Selection is decided with equals, so a different instance that is equal to
                // currentCoupon is still marked.
                data.setSelected(currentCoupon!=null && currentCoupon.equals(data));
            }
            final CouponItemViewHolder couponItemViewHolder = (CouponItemViewHolder) holder;
            couponItemViewHolder.bindToCoupons(data);
            // Listeners are set again on every bind because holders are recycled, and each lambda
            // captures the coupon of this bind.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(data);
                }
            });
            couponItemViewHolder.receiveTv.setOnClickListener(v -> {
                if (onCouponReceiveClickListener != null) {
                    onCouponReceiveClickListener.onClick(data);
                }
            });
        } else if (holder instanceof PagingFooterViewHolder) {

            if (networkState != null) {
                ((PagingFooterViewHolder) holder).bindToNetwork(networkState, "没有更多优惠券了",
                        onRetryListener);
            }
            ((PagingFooterViewHolder) holder).bindEmpty(isEmpty);

        } else if (holder instanceof HeaderCouponsViewHolder) {
            ((HeaderCouponsViewHolder) holder).bindToCarousel(advertiseList);
        } else if (holder instanceof HeaderUserCouponsViewHolder)  {

            // The input is cleared on every rebind of this header, which setReceiveCardState and
            // setAdsList both trigger.
            HeaderUserCouponsViewHolder headerUserCouponsViewHolder = (HeaderUserCouponsViewHolder) holder;
            headerUserCouponsViewHolder.bindToCarousel(advertiseList);
            headerUserCouponsViewHolder.bindToNetworkState(receiveCardState);
            headerUserCouponsViewHolder.input.setText("");

            headerUserCouponsViewHolder.cardNoInputConfirmBtn.setOnClickListener(v -> {
                // Trimmed text is passed on even when empty; the listener decides what to do with
                // it.
                String input = headerUserCouponsViewHolder.input.getText().toString().trim();
                if (onCardReceiveClickListener != null) {
                    onCardReceiveClickListener.onClick(input);
                }
            });

        }
    }



    /**
     * Checks in order: a header flag wins even at the last position, then an item flagged footer
     * or sitting at the last position becomes the footer. With five loaded items and a header at
     * 0, positions 1 to 3 are coupons and 4 is the footer. A null item maps to the coupon layout,
     * and its bind returns early.
     */
    @Override
    public int getItemViewType(int position) {
        Coupon data = getItem(position);
        if (data != null) {
            if (data.isHeader()) {
                return data.isAttachToUser()? R.layout.header_user_coupons : R.layout.header_coupons;
            }

            if (data.isFooter() || position==getItemCount()-1) {
                return R.layout.common_page_footer;
            }

            return R.layout.item_coupons;
        } else {
            return R.layout.item_coupons;
        }
    }






    /**
     * Header of the user-coupon list: the ad carousel plus a card-number input, a confirm button
     * and a status line.
     */
    private class HeaderUserCouponsViewHolder extends RecyclerView.ViewHolder {
        Carousel carousel;
        EditText input;
        Button cardNoInputConfirmBtn;
        TextView stateTv;

        HeaderUserCouponsViewHolder(View itemView) {
            super(itemView);
            carousel = itemView.findViewById(R.id.carousel);
            cardNoInputConfirmBtn = itemView.findViewById(R.id.confirmBtn);
            input = itemView.findViewById(R.id.card_no_edit);
            stateTv = itemView.findViewById(R.id.stateTv);

            // The keyboard send action clicks the confirm button, so both paths reach the listener
            // that onBindViewHolder sets on that button.
            input.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    cardNoInputConfirmBtn.performClick();
                    return true;
                }
                return false;
            });
        }

        /**
         * RUNNING shows the status text and disables the button, SUCCESS clears the input, and any
         * other status clears the text and enables the button while keeping the input.
         */
        void bindToNetworkState(OperationResult operationResult) {

            if (operationResult == null) {
                return;
            }

            stateTv.setText(operationResult.getStatus()==OperationResult.Status.RUNNING ? "兑换中...": "");
            if (operationResult.getStatus() == OperationResult.Status.SUCCESS) {//clear input
                input.setText("");
            }
            cardNoInputConfirmBtn.setEnabled(operationResult.getStatus()!=OperationResult.Status.RUNNING ? true : false);
        }

        /**
         * Loads and restarts the carousel on every bind; tapping an ad goes to AdvertiseRouter
         * with this row's context.
         */
        void bindToCarousel(List<Advertise> advertiseList) {
            carousel.load(advertiseList).start();
            carousel.setItemClickListener((p, ad)->AdvertiseRouter.handleAdvertiseClick(itemView.getContext(), ad));
        }
    }

    /**
     * the header at the zero position
     */
    private class HeaderCouponsViewHolder extends RecyclerView.ViewHolder {
        Carousel carousel;

        HeaderCouponsViewHolder(View itemView) {
            super(itemView);
            carousel = itemView.findViewById(R.id.carousel);

        }

        void bindToCarousel(List<Advertise> advertiseList) {
            carousel.load(advertiseList).start();
            carousel.setItemClickListener((p, ad)->AdvertiseRouter.handleAdvertiseClick(itemView.getContext(), ad));
        }
    }

    /**
     * Row for one coupon; the type switch at the end of bindToCoupons sets the colours and icons
     * for type 1 and type 2 coupons.
     */
    private class CouponItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView nameTv;
        TextView conditionsTv;
        TextView timeExpiredTv;
        TextView receiveTv;
        ImageView statusIv;
        ImageView selectedIv;
        TextView countTv;
        ImageView cardTypeLogo;

        CouponItemViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            nameTv = itemView.findViewById(R.id.nameTv);
            conditionsTv = itemView.findViewById(R.id.conditionsTv);
            timeExpiredTv = itemView.findViewById(R.id.timeExpiredTv);
            receiveTv = itemView.findViewById(R.id.receive_bt);
            statusIv = itemView.findViewById(R.id.tips_logo);
            selectedIv = itemView.findViewById(R.id.selectedIv);
            countTv = itemView.findViewById(R.id.countTv);
            cardTypeLogo = itemView.findViewById(R.id.cardTypeLogo);

        }

        /**
         * Scales part of the title by 2.5. For a four-character title, rate 1 enlarges characters
         * 1 to 3; any other rate enlarges characters 0 to 2, leaving the last one normal size.
         */
        void bindToCoupons(@NonNull Coupon data) {
            SpannableString spannableString = new SpannableString(data.getTitle());
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(2.5f);
            //set font scale
            if (data.getRate() == 1) {
                spannableString.setSpan(relativeSizeSpan, 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);//放大
            } else {
                spannableString.setSpan(relativeSizeSpan, 0, spannableString.length()-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//放大
            }
            titleTv.setText(spannableString);

            //color
            titleTv.setTextColor(ContextCompat.getColor(itemView.getContext(),
                    data.isActive() ? R.color.colorAccent : R.color.color_normal_gray));

            nameTv.setText(StringUtils.nullToEmpty(data.getName()));


            selectedIv.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);

            statusIv.setImageResource(data.getStatusImageResource());
            statusIv.setVisibility(data.isStatusVisible() ? View.VISIBLE : View.GONE);
            conditionsTv.setText(data.getConditionDesc());
            timeExpiredTv.setText(data.getExpiredTimePeriod());
            // The receive button shows only for coupons not yet attached to the user whose
            // getIsReceive is 0.
            receiveTv.setVisibility((!data.isAttachToUser() && data.getIsReceive() == 0) ?
                    View.VISIBLE : View.GONE);
            // A user coupon with count 3 shows "3张"; a count of 1 or a coupon not attached to the
            // user shows an empty string.
            countTv.setText(data.isAttachToUser() && data.getCount()>1? String.format(Locale.CHINA, "%d张", data.getCount()) : "");

            timber.log.Timber.d("coupon type %s", data.getType());

            // Type "2" clears the title set above and shows the card logo. Types other than "1"
            // and "2" leave these views as an earlier bind set them.
            switch (data.getType()) {

                case "1":
                    cardTypeLogo.setVisibility(View.GONE);
                    selectedIv.setImageResource(R.drawable.yhq_icon_pre);
                    countTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
                    nameTv.setTextColor(ContextCompat.getColor(itemView.getContext(), data.isActive() ? R.color.colorAccent : R.color.color_normal_gray));
                    break;

                case "2":
                    countTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccentYellow));
                    cardTypeLogo.setVisibility(View.VISIBLE);
                    selectedIv.setImageResource(R.drawable.yhq_icon_pre_yellow);
                    titleTv.setText("");
                    nameTv.setTextColor(ContextCompat.getColor(itemView.getContext(), data.isActive() ? R.color.colorAccentYellow : R.color.color_normal_gray));
                    break;
            }
        }
    }
}
