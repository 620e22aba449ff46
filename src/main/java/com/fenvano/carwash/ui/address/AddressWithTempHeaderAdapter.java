/*
 * Feeds a RecyclerView with one header row for the current-location address followed by one row
 * per saved address. Adapter position 0 is always the header and positions 1..n map to addressList
 * indexes 0..n-1, so getItemViewType, getItemCount and onBindViewHolder all shift by one together.
 * Taps on row widgets go to the header or item listener interfaces, which are registered through
 * setters and may be null. Both row kinds read the useTempAddress flag: it marks the header as
 * default and stops any body row from showing as selected.
 */
package com.fenvano.carwash.ui.address;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.AddressItemBinding;
import com.fenvano.carwash.databinding.AddressItemBinding2;
import com.fenvano.carwash.persistence.entity.AddressEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressWithTempHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ADDRESS_HEADER = 1;
    private static final int ADDRESS_BODY = 2;
    private OnItemClickListener onItemClickListener;
    private AddressEntity currentAddress;
    /**
     * setAddressList refills this list instead of keeping the caller's list, and getAddressList
     * returns this same live list.
     */
    private List<AddressEntity> addressList = new ArrayList<>();
    private AddressAdapter.OnItemLongClickListener onItemLongClickListener;
    private AddressEntity currentLocationAddress;
    /**
     * When true the header address is in use, so no body row is shown as selected.
     */
    private boolean useTempAddress;
    private OnHeaderButtonClickListener onHeaderButtonClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Does not notify, so the new value shows only when each row is next bound.
     */
    public void setUseTempAddress(boolean useTempAddress) {
        this.useTempAddress = useTempAddress;
    }

    public void setOnItemLongClickListener(AddressAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnHeaderButtonClickListener(OnHeaderButtonClickListener onHeaderButtonClickListener) {
        this.onHeaderButtonClickListener = onHeaderButtonClickListener;
    }

    /**
     * Like the flag above, this does not notify; selection marks change at the next bind, for
     * example after setAddressList.
     */
    public void setCurrentAddress(com.fenvano.carwash.persistence.entity.AddressEntity currentAddress) {
        this.currentAddress = currentAddress;
    }

    public void setCurrentLocationAddress(AddressEntity currentLocationAddress) {
        this.currentLocationAddress = currentLocationAddress;
        // Only the header at position 0 is rebound, since body rows do not read this field.
        notifyItemChanged(0);
    }

    public void setAddressList(List<AddressEntity> list) {
        addressList.clear();
        addressList.addAll(list);
        notifyDataSetChanged();
    }

    public List<AddressEntity> getAddressList() {
        return addressList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ADDRESS_HEADER:
                AddressItemBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.temp_address_header, parent, false);
                return new TempAddressHeaderViewHolder(headerBinding);
            case ADDRESS_BODY:
                AddressItemBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.address_item, parent, false);
                return new AddressViewHolder(itemBinding);
            default:
                throw new IllegalArgumentException("unknown viewType");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddressViewHolder) {
            // Subtract one for the header: adapter position 3 binds addressList index 2.
            bindBodyViewHolder(((AddressViewHolder) holder), position - 1);
        } else if (holder instanceof TempAddressHeaderViewHolder) {
            bindHeaderViewHolder(((TempAddressHeaderViewHolder) holder), position);
        }
    }

    private void bindHeaderViewHolder(TempAddressHeaderViewHolder holder, int position) {
        // Without a location address the header gets no data and no listeners from this bind.
        if (currentLocationAddress == null) {
            return;
        }
        holder.binding.setAddress(currentLocationAddress);
        holder.binding.setIsDefault(useTempAddress);

        // * header子控件点击事件
        holder.binding.modifyContactButton.setOnClickListener((v) -> {
            if (null != onHeaderButtonClickListener) {
                onHeaderButtonClickListener.onModifyContact();
            }
        });

        holder.binding.saveAddressButton.setOnClickListener((v) -> {
            if (null != onHeaderButtonClickListener) {
                onHeaderButtonClickListener.onSaveAddress();
            }
        });

        holder.binding.getRoot().setOnClickListener(v -> {
            if (null != onHeaderButtonClickListener) {
                onHeaderButtonClickListener.onHeaderClick(currentLocationAddress);
            }
        });
    }

    private void bindBodyViewHolder(AddressViewHolder holder, int position) {
        final AddressEntity entity = addressList.get(position);
        holder.binding.setAddress(entity);
        // A row is selected only when the temp address is off and this entity equals the current
        // one by equals().
        holder.binding.setSelected(!useTempAddress && currentAddress != null && currentAddress.equals(entity));
        /**===============================================事件监听===================================************
         * 修改地址
         */
        holder.binding.editAddress.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onModify(entity);
            }
        });

        holder.binding.defaultCheckBox.setOnClickListener(v -> {
            // Fires only when the click left the box checked; unchecking reports nothing.
            if (onItemClickListener != null && holder.binding.defaultCheckBox.isChecked()) {
                onItemClickListener.onCheck(entity);
            }
        });
        /**
         * 删除
         */
        holder.binding.deleteAddress.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDelete(entity);
            }
        });
        /**
         * 选择地址
         */
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(entity);
            }
        });

        /**
         * 长按
         */
        holder.binding.getRoot().setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                // position here is already the list index, captured when the row was bound.
                onItemLongClickListener.onItemLongClick(entity, position);
            }
            // Returning true consumes the long press, so the root's click listener does not also
            // fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // Plus one for the header, which exists even with an empty list, so the count is never
        // below 1.
        return addressList.size() + 1;
    }

    public void removeAt(int position) {
        // Takes an adapter position and removes list index position - 1.
        addressList.remove(position - 1);
        notifyItemRemoved(position - 1);
        notifyItemRangeChanged(position - 1, getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ADDRESS_HEADER : ADDRESS_BODY;
    }

    static class TempAddressHeaderViewHolder extends RecyclerView.ViewHolder {
        AddressItemBinding binding;

        public TempAddressHeaderViewHolder(AddressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class AddressViewHolder extends RecyclerView.ViewHolder {
        final AddressItemBinding2 binding;

        AddressViewHolder(AddressItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    interface OnHeaderButtonClickListener {

        void onHeaderClick(AddressEntity addressEntity);

        void onModifyContact();

        void onSaveAddress();
    }

    interface OnItemClickListener {
        void onModify(AddressEntity addressEntity);

        void onCheck(AddressEntity addressEntity);

        void onDelete(AddressEntity addressEntity);

        void onItemClick(AddressEntity addressEntity);
    }
}
