/*
 * Listens for broadcasts on behalf of an OrderDetailFragment. For the
 * com.carwash.broadcast.ORDER_RECEIVE action it reloads that fragment's data on the main thread.
 * For every broadcast it receives, it posts an OrderChangeEvent with code 3 on the RxBus.
 */
package com.fenvano.carwash.ui.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fenvano.carwash.event.OrderChangeEvent;
import com.fenvano.carwash.util.RxBus;

class ConnectivityReceiver extends BroadcastReceiver {
    final OrderDetailFragment outer;

    ConnectivityReceiver(OrderDetailFragment $outer) {
        super();
        this.outer = $outer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.carwash.broadcast.ORDER_RECEIVE".equals(intent.getAction())) {
            (new Handler(Looper.getMainLooper())).post(() -> {
                outer.fetchData();
            });
        }
        // OrderListFragment reloads page 1 on any OrderChangeEvent, so this also refreshes open
        // order lists.
        RxBus.getInstance().post(new OrderChangeEvent(3,"订单状态变化"));

    }
}
