/*
 * Renders a traffic-violation query screen as one RecyclerView. Position 0 is a header showing the
 * selected car, the city and a query button, and the last position is a footer showing the query
 * state. Each position between them is one violation. The adapter keeps the garage, city, query
 * status and violation list; each setter stores its value and notifies so the affected rows
 * rebind. Header taps are forwarded to OnHeaderClickListener, which the host sets.
 */
package com.fenvano.carwash.ui.violation;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.CarViolation;
import com.fenvano.carwash.bean.Garage;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.persistence.entity.CityEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CarViolationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list that the adapter owns. Incoming lists are copied into it and never kept by
     * reference.
     */
    private List<CarViolation> list = new ArrayList<>();

    private Garage garage;
    private CityEntity city;
    /**
     * Status of the latest violation query. It stays null until the first setQueryLoading, and
     * while null the header button and the footer are not bound.
     */
    private OperationResult queryLoading;

    private OnHeaderClickListener onHeaderClickListener;

    interface OnHeaderClickListener {
        void onCarSwitch();

        void onCarEdit();

        void onViolationSearch();

        void onEmptyAddClick();

        void onLocationChange();
    }

    /**
     * The new garage must be non-null because equals is called on it. Only the header rebinds, and
     * only when Garage.equals reports a difference from the previous value.
     */
    public void setGarage(Garage garage) {
        Garage tempGarage = this.garage;
        this.garage = garage;
        if (!this.garage.equals(tempGarage)) {
            notifyItemChanged(0);
        }
    }

    public Garage getGarage() {
        return garage;
    }

    public void setCity(CityEntity city) {
        this.city = city;
        // The city appears only in the header, so position 0 alone is refreshed.
        notifyItemChanged(0);
    }

    /**
     * A null list is treated as empty. In both cases the contents are replaced and every row
     * rebinds.
     */
    public void submitList(List<CarViolation> list) {
        if (list == null) {
            this.list.clear();
            notifyDataSetChanged();
        } else {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearQueryList() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setQueryLoading(OperationResult queryLoading) {
        this.queryLoading = queryLoading;
        // Both the header's query button and the footer read this status, so a full refresh is
        // used instead of one item.
        notifyDataSetChanged();
    }

    public void setOnHeaderClickListener(OnHeaderClickListener onHeaderClickListener) {
        this.onHeaderClickListener = onHeaderClickListener;
    }

    /**
     * Layout resource ids serve as the view-type keys. The list is never empty because of the
     * fixed header and footer: with 3 violations, position 0 is the header, positions 1 to 3 are
     * rows, and position 4 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return R.layout.item_violation_header;
        } else if (position == getItemCount() - 1) {
            return R.layout.footer_car_violation;
        } else {
            return R.layout.item_violation_result;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown types throw because getItemViewType only returns these three ids.
        switch (viewType) {
            case R.layout.footer_car_violation:
                return new ViolationFooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.footer_car_violation, parent, false));
            case R.layout.item_violation_header:
                return new ViolationHeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_violation_header, parent, false));
            case R.layout.item_violation_result:
                return new ViolationResultViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_violation_result, parent, false));
            default:
                throw new IllegalArgumentException("unknown viewType");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViolationFooterViewHolder) {
            if (queryLoading != null)
                ((ViolationFooterViewHolder) holder).bindToNetworkState(queryLoading, list);
        } else if (holder instanceof ViolationHeaderViewHolder) {
            // A null garage, city or status leaves that part of the header as the layout or an
            // earlier binding left it.
            if (garage != null)
                ((ViolationHeaderViewHolder) holder).bindToGarage(garage);

            if (queryLoading != null)
                ((ViolationHeaderViewHolder) holder).bindToNetworkState(queryLoading);

            if (city != null)
                ((ViolationHeaderViewHolder) holder).bindToCity(city.name);

            ((ViolationHeaderViewHolder) holder).switchCarTv.setOnClickListener(v -> {
                // Each listener reads onHeaderClickListener when tapped, not when bound. A
                // listener set after binding still receives clicks, and a null one ignores them.
                if (onHeaderClickListener != null) onHeaderClickListener.onCarSwitch();
            });
            ((ViolationHeaderViewHolder) holder).editCarTv.setOnClickListener(v -> {
                if (onHeaderClickListener != null) onHeaderClickListener.onCarEdit();
            });
            ((ViolationHeaderViewHolder) holder).queryBtn.setOnClickListener(v -> {
                if (onHeaderClickListener != null) onHeaderClickListener.onViolationSearch();
            });
            ((ViolationHeaderViewHolder) holder).locationTv.setOnClickListener(v -> {
                if (onHeaderClickListener != null) onHeaderClickListener.onLocationChange();
            });
            ((ViolationHeaderViewHolder) holder).carEmptyTv.setOnClickListener(v -> {
                if (onHeaderClickListener != null) onHeaderClickListener.onEmptyAddClick();
            });
        } else if (holder instanceof ViolationResultViewHolder) {
            ((ViolationResultViewHolder) holder).bindToViolation(list.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // Two extra positions, one for the header and one for the footer. With an empty list the
        // count is 2.
        return list.size() + 2;
    }

    static class ViolationResultViewHolder extends RecyclerView.ViewHolder {

        TextView timeTv,
                addressTv,
                actionTv,
                fineTv,
                deductionTv;

        ViolationResultViewHolder(View itemView) {
            super(itemView);

            timeTv = itemView.findViewById(R.id.timeTv);
            addressTv = itemView.findViewById(R.id.addressTv);
            actionTv = itemView.findViewById(R.id.actionTv);
            deductionTv = itemView.findViewById(R.id.deductionTv);
            fineTv = itemView.findViewById(R.id.fineTv);
        }

        /**
         * Any exception while binding is caught and printed. The fields after the failing step
         * then keep whatever text a recycled holder showed earlier.
         */
        void bindToViolation(CarViolation carViolation) {
            try {
                String origin = carViolation.getData();
                // The timestamp must hold at least 14 characters read as year, month, day, hour,
                // minute and second. For example, 20180512093005 becomes 2018-05-12 09:30:05. A
                // shorter string throws in substring.
                String time = String.format(Locale.CHINA, "%s-%s-%s %s:%s:%s",
                        origin.substring(0, 4),
                        origin.substring(4, 6),
                        origin.substring(6, 8),
                        origin.substring(8, 10),
                        origin.substring(10, 12),
                        origin.substring(12, 14)
                );
                timeTv.setText(time);
                addressTv.setText(carViolation.getArea());
                actionTv.setText(carViolation.getAct());

                SpannableString fineSpannable = new SpannableString(String.format(Locale.CHINA,
                        "罚款: %s元",
                        carViolation.getMoney()));
                // Span 0 to 3 covers the three-character label with its colon. The label is shrunk
                // to 85% and greyed, while the amount keeps the view's style.
                fineSpannable.setSpan(new RelativeSizeSpan(0.85f),
                        0,
                        3,
                        0);
                fineSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#aeb0c7")),
                        0, 3, 0);
                fineTv.setText(fineSpannable);
                SpannableString deductionSpannable = new SpannableString(String.format(Locale.CHINA,
                        "扣分: %s分",
                        carViolation.getFen()));
                deductionSpannable.setSpan(new RelativeSizeSpan(0.85f),
                        0,
                        3,
                        0);
                deductionSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#aeb0c7")),
                        0, 3, 0);
                deductionTv.setText(deductionSpannable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static class ViolationHeaderViewHolder extends RecyclerView.ViewHolder {

        ImageView carImage, queryTitle;
        TextView carNoTv,
                carTypeTv,
                carIdCodeTv,
                engineIdTv,
                switchCarTv,
                editCarTv,
                locationTv,
                queryBtn,
                carEmptyTv;

        Group garageNotNullGroup;

        ViolationHeaderViewHolder(View itemView) {
            super(itemView);

            carNoTv = itemView.findViewById(R.id.carNoTv);
            carTypeTv = itemView.findViewById(R.id.carTypeTv);
            carIdCodeTv = itemView.findViewById(R.id.carIdCodeTv);
            engineIdTv = itemView.findViewById(R.id.engineIdTv);
            switchCarTv = itemView.findViewById(R.id.switchCarTv);
            editCarTv = itemView.findViewById(R.id.editCarTv);
            locationTv = itemView.findViewById(R.id.locationTv);
            queryBtn = itemView.findViewById(R.id.carAddBtn);
            carImage = itemView.findViewById(R.id.carImage);
            garageNotNullGroup = itemView.findViewById(R.id.garageNotNullGroup);
            carEmptyTv = itemView.findViewById(R.id.carEmptyTv);
            queryTitle = itemView.findViewById(R.id.queryTitle);
        }

        /**
         * While a query is running, the button is disabled and greyed, which blocks repeat
         * queries. Otherwise it is re-enabled with color -1, which is opaque white as an ARGB int.
         */
        void bindToNetworkState(OperationResult queryLoading) {
            queryBtn.setEnabled(queryLoading.getStatus() != OperationResult.Status.RUNNING);
            queryBtn.setTextColor(queryLoading.getStatus() == OperationResult.Status.RUNNING ?
                    Color.parseColor("#aeb0c7") : -1);
        }

        void bindToGarage(@NonNull Garage garage) {
            // An empty garage shows only the add prompt. A non-empty one hides the prompt and
            // shows the group of car details and the query title.
            if (garage.isEmpty()) {
                carEmptyTv.setVisibility(View.VISIBLE);
                queryTitle.setVisibility(View.GONE);
                garageNotNullGroup.setVisibility(View.GONE);
            } else {
                carEmptyTv.setVisibility(View.GONE);
                queryTitle.setVisibility(View.VISIBLE);
                garageNotNullGroup.setVisibility(View.VISIBLE);

                // The same circular placeholder is shown while loading and on failure, so a
                // missing picture looks like a pending one.
                GlideHelper.with(itemView.getContext())
                        .load(garage.getPicture())
                        .placeholder(R.drawable.card_circle_placeholder)
                        .error(R.drawable.card_circle_placeholder)
                        .circleCrop()
                        .into(carImage);

                carNoTv.setText(String.format(Locale.CHINA, "车牌号码：%s", garage.getLicensePlate()));
                carTypeTv.setText(String.format(Locale.CHINA, "车辆类型：%s", garage.getCarTypeName()));
                // Missing frame and engine numbers are shown with a fixed placeholder text instead
                // of an empty value.
                carIdCodeTv.setText(String.format(Locale.CHINA, "车架号码：%s",
                        TextUtils.isEmpty(garage.getCarIdCode()) ? "暂未填写" : garage.getCarIdCode()));
                engineIdTv.setText(String.format(Locale.CHINA, "发动机号：%s",
                        TextUtils.isEmpty(garage.getCarEngineNo()) ? "暂未填写" : garage.getCarEngineNo()));
            }
        }

        void bindToCity(String city) {
            locationTv.setText(city);
        }
    }

    static class ViolationFooterViewHolder extends RecyclerView.ViewHolder {

        CardView emptyLyt;
        TextView noDataTv;
        ProgressBar progressBar;

        ViolationFooterViewHolder(View itemView) {
            super(itemView);
            noDataTv = itemView.findViewById(R.id.nomoreTv);
            progressBar = itemView.findViewById(R.id.progressBar);
            emptyLyt = itemView.findViewById(R.id.emptyLyt);
        }

        /**
         * Exactly one of progress, message or empty card is shown for RUNNING, FAILED and SUCCESS.
         * Any other status leaves the footer unchanged.
         */
        void bindToNetworkState(OperationResult queryLoading, List<CarViolation> list) {
            switch (queryLoading.getStatus()) {
                case RUNNING:
                    noDataTv.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    emptyLyt.setVisibility(View.GONE);
                    break;
                case FAILED:
                    noDataTv.setVisibility(View.VISIBLE);
                    emptyLyt.setVisibility(View.GONE);
                    noDataTv.setText("获取违章失败，请重新查询");
                    progressBar.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    // With an empty result, the empty card replaces the end-of-list message. The
                    // visibility set just above is then overridden by the branch below.
                    noDataTv.setVisibility(View.VISIBLE);
                    noDataTv.setText("没有更多的违章记录");
                    progressBar.setVisibility(View.GONE);
                    if (list.size() == 0) {
                        emptyLyt.setVisibility(View.VISIBLE);
                        noDataTv.setVisibility(View.GONE);
                    } else {
                        emptyLyt.setVisibility(View.GONE);
                        noDataTv.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
