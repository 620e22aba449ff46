/*
 * Declares the service item shown in a price row. setServiceItem is abstract; the subclass stores
 * the item and writes its price name and price into two texts.
 */
package com.fenvano.carwash.databinding;

import android.support.annotation.Nullable;
import android.view.View;

public abstract class ServiceItemBinding extends android.databinding.ViewDataBinding {
    protected com.fenvano.carwash.bean.AppointmentQueryBean.ServiceItem mServiceItem;

    protected ServiceItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setServiceItem(@Nullable com.fenvano.carwash.bean.AppointmentQueryBean.ServiceItem ServiceItem);
}
