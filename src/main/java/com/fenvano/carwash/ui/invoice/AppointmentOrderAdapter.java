/*
 * Shows appointments as checkable rows for choosing orders, diffing by appointment id and equals.
 * The adapter keeps the submitted list itself, so the check flags that row checkboxes write onto
 * each Appointment are what isSelectedAll counts and getAppointmentList returns. Each bound row
 * lists four label and value pairs, opens the order detail on tap, and reports checkbox changes to
 * an optional OnCheckListener.
 */
package com.fenvano.carwash.ui.invoice;

import android.support.annotation.NonNull;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Appointment;
import com.fenvano.carwash.ui.order.OrderDetailActivity;
import com.fenvano.carwash.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppointmentOrderAdapter extends ListAdapter<Appointment, AppointmentOrderAdapter.ItemAppointmentOrderViewHolder> {
    /**
     * Rows with the same appointment id are treated as one item moved or updated; equals then
     * decides whether it needs rebinding.
     */
    private static final DiffUtil.ItemCallback<Appointment> diffCallback = new DiffUtil.ItemCallback<Appointment>() {
        @Override
        public boolean areItemsTheSame(Appointment oldItem, Appointment newItem) {
            return oldItem.getAppointmentId() == newItem.getAppointmentId();
        }

        @Override
        public boolean areContentsTheSame(Appointment oldItem, Appointment newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * Labels pair by index with the values built in bindToAppointment, so both arrays must keep
     * the same order and length.
     */
    private static final String[] itemTitles = {"订单单号:", "订单金额:", "服务车辆:", "服务时间:"};

    private OnCheckListener onCheckListener;
    private List<Appointment> appointmentList;

    public void setOnCheckListener(OnCheckListener listener) {
        this.onCheckListener = listener;
    }

    protected AppointmentOrderAdapter() {
        super(diffCallback);
    }

    @Override
    public void submitList(List<Appointment> list) {
        super.submitList(list);
        appointmentList = list;
    }

    public ArrayList<Appointment> getAppointmentList() {
        return (ArrayList<Appointment>) appointmentList;
    }

    /**
     * Counts checked items against the size: with 3 items and 2 checked it returns false; a null
     * list gives false, while an empty list gives true since 0 equals 0.
     */
    public boolean isSelectedAll() {
        if (appointmentList == null) {
            return false;
        }

        int checked = 0;
        for (Appointment a : appointmentList) {
            if (a.isCheck()) {
                checked++;
            }
        }
        return checked == appointmentList.size();
    }

    @NonNull
    @Override
    public ItemAppointmentOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_invoice_order, parent, false);
        return new ItemAppointmentOrderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemAppointmentOrderViewHolder holder, int position) {
        Appointment localAppointment = getItem(position);
        // a recycled holder still carries the listener of its previous item
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.bindToAppointment(localAppointment);
        holder.itemView.setOnClickListener(v -> {
            if (localAppointment != null) {
                v.getContext().startActivity(OrderDetailActivity.intentFor(v.getContext(), localAppointment.getAppointmentId()));
            }
        });

        // Attached only after binding so that setChecked in bindToAppointment does not report a
        // change; unchecking reports not-all-selected without counting, while checking recounts
        // the whole list.
        holder.checkBox.setOnCheckedChangeListener((compoundButton, checked) -> {
            localAppointment.setCheck(checked);

            if (onCheckListener != null) {
                if (!checked) {
                    onCheckListener.onCheck(false, false);
                } else {
                    onCheckListener.onCheck(true, isSelectedAll());
                }
            }
        });
    }

    /**
     * isCheck is the new state of the row that changed; allSelected is true only when every
     * appointment in the stored list is checked.
     */
    public interface OnCheckListener {
        void onCheck(boolean isCheck, boolean allSelected);
    }

    static class ItemAppointmentOrderViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout infoContainer;
        private CheckBox checkBox;

        public ItemAppointmentOrderViewHolder(View itemView) {
            super(itemView);
            infoContainer = itemView.findViewById(R.id.info_container);
            checkBox = itemView.findViewById(R.id.check_cb);
        }

        void bindToAppointment(Appointment appointment) {
            if (appointment != null) {
                // Fee uses two decimals: 12.5 shows as 12.50.
                String[] information = {
                        StringUtils.nullToEmpty(appointment.getOrderId()),
                        String.format(Locale.CHINA, "%.2f", appointment.getFee()),
                        appointment.getAppointmentCarDesc(),
                        appointment.getDateFormat("yyyy-MM-dd HH:mm")
                };

                // Both arrays hold four entries, so this only guards against one being edited
                // without the other.
                if (information.length != itemTitles.length) {
                    throw new IllegalArgumentException("titles length not equal value array length!");
                }

                // A recycled holder keeps the rows of its last item, so they are cleared before
                // four new ones are inflated.
                infoContainer.removeAllViews();
                for (int i = 0; i < information.length; i++) {
                    View v = LayoutInflater.from(infoContainer.getContext()).inflate(R.layout.item_invoice_info, infoContainer, false);
                    TextView hint = v.findViewById(R.id.hintTv);
                    TextView value = v.findViewById(R.id.valTv);
                    hint.setText(itemTitles[i]);
                    value.setText(information[i]);
                    infoContainer.addView(v);
                }

                checkBox.setChecked(appointment.isCheck());
            }
        }
    }
}
