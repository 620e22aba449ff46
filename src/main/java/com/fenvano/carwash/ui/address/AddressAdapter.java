/*
 * Binds AddressEntity rows into a RecyclerView and marks the row equal to the current address as
 * selected. Edit, set-default, delete, tap and long-press gestures are sent to listeners that the
 * screen supplies, and each gesture does nothing while its listener is null. The adapter owns its
 * list: setAddressList replaces it wholesale and removeAt shrinks it by one.
 */
package com.fenvano.carwash.ui.address;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.AddressItemBinding2;
import com.fenvano.carwash.persistence.entity.AddressEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * setAddressList copies entries into this list instead of keeping the caller's list, so later
     * changes to the caller's list are not seen here.
     */
    private List<AddressEntity> addressList = new ArrayList<>();
    private AddressEntity currentAddress;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    interface OnItemClickListener {
        void onDelete(AddressEntity addressEntity);

        void onModify(AddressEntity addressEntity);

        void onCheck(AddressEntity addressEntity);

        void onItemClick(AddressEntity addressEntity);
    }

    interface OnItemLongClickListener {
        void onItemLongClick(AddressEntity address, int position);
    }

    /**
     * No notify is sent here, so rows already on screen keep their old selection until they are
     * bound again, for example by setAddressList.
     */
    public void setCurrentAddress(AddressEntity currentAddress) {
        this.currentAddress = currentAddress;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void setAddressList(List<AddressEntity> addressEntityList) {
        addressList.clear();
        addressList.addAll(addressEntityList);
        notifyDataSetChanged();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.address_item, parent, false);
        return new AddressViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final AddressViewHolder holder, final int position) {
        final AddressEntity address = addressList.get(position);

        holder.binding.setAddress(address);
        // Whether a row is selected depends on AddressEntity.equals. With no current address, no
        // row is selected.
        holder.binding.setSelected(currentAddress != null && currentAddress.equals(address));

        holder.binding.editAddress.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onModify(address);
        });
        holder.binding.defaultCheckBox.setOnClickListener(v -> {
            // onCheck fires only when the click leaves the box checked. Unchecking it reports
            // nothing.
            if (onItemClickListener != null && holder.binding.defaultCheckBox.isChecked()) onItemClickListener.onCheck(address);
        });
        // Whenever the checked state changes, the box's label switches between the is-default and
        // set-as-default strings.
        holder.binding.defaultCheckBox.setOnCheckedChangeListener((b, c) -> holder.binding.defaultCheckBox.setText(c ? R.string.is_default_address : R.string.set_default_address));
        holder.binding.deleteAddress.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onDelete(address);
        });

        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(address);
        });
        holder.binding.getRoot().setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) onItemLongClickListener.onItemLongClick(address, position);
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * Removes one row with an animation, then rebinds every row from that position down. This
     * refreshes the position that each long-click lambda captured; for example, after removing 2,
     * the old row 3 is rebound as 2.
     */
    public void removeAt(int position) {
        addressList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, addressList.size());
    }

    static class AddressViewHolder extends RecyclerView.ViewHolder {

        final AddressItemBinding2 binding;

        AddressViewHolder(AddressItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
