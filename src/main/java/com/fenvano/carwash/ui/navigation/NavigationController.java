/*
 * Opens screens as fragments inside one activity's contentFrame container. Each method builds one
 * FragmentManager transaction around the fragment returned by that fragment's newInstance factory.
 * Two styles are used. With add and no back stack entry, the new fragment is layered over whatever
 * the container already holds. With replace plus addToBackStack, the container's content is
 * swapped and Back restores the previous fragments. Every transaction is committed with
 * commitAllowingStateLoss, so a call made after the activity has saved its state still goes
 * through, but that change may be dropped if the activity is later restored.
 */
package com.fenvano.carwash.ui.navigation;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.amap.api.maps.model.LatLng;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.persistence.entity.AddressEntity;
import com.fenvano.carwash.persistence.entity.OrderEntity;
import com.fenvano.carwash.ui.address.AddressEditFragment;
import com.fenvano.carwash.ui.address.AddressFragment;
import com.fenvano.carwash.ui.address.AddressMapFragment;
import com.fenvano.carwash.ui.car.garage.GarageDetailFragment;
import com.fenvano.carwash.ui.car.garage.GarageFragment;
import com.fenvano.carwash.ui.comment.CommentFragment;
import com.fenvano.carwash.ui.message.MessageFragment;
import com.fenvano.carwash.ui.order.OrderDetailFragment;
import com.fenvano.carwash.ui.order.OrderListFragment;
import com.fenvano.carwash.ui.order.reserve.ReserveFragment;
import com.fenvano.carwash.ui.user.info.UserInfoFragment;
import com.fenvano.carwash.ui.wallet.WalletFragment;
import com.fenvano.carwash.ui.wallet.charge.ChargeFragment;

import java.util.ArrayList;

/**
 * Navigate to every fragment
 */

public class NavigationController {
    /**
     * Three distinct int codes (1, 2, 3) exposed for callers. The methods below that take a from
     * argument pass it to their fragment unchanged, so what each code means is decided by those
     * fragments.
     */
    public static final int FROM_RESERVE = 1;
    public static final int FROM_ADDRESS_MANAGE = 2;
    public static final int  FROM_GARAGE_MANAGE = 3;
    /**
     * Taken once from the activity in the constructor, so this controller is bound to that one
     * activity's fragments.
     */
    private final FragmentManager fragmentManager;
    /**
     * Fixed to R.id.contentFrame. The activity's layout must contain a view with that id before
     * any navigate call commits, or the transaction has no container to put the fragment in.
     */
    private final int containerId;
    public NavigationController(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
        containerId = R.id.contentFrame;
    }

    /**
     * Adds without a back stack entry, so the FragmentManager's Back handling does not pop this
     * fragment.
     */
    public void navigateToGarageList(int from,long addressId) {
        fragmentManager.beginTransaction()
                .add(containerId, GarageFragment.newInstance(from,addressId))
                .commitAllowingStateLoss();
    }

    public void navigateToMessageList() {
        fragmentManager.beginTransaction()
                .add(containerId, MessageFragment.newInstance())
                .commitAllowingStateLoss();
    }

    public void navigateToComment(OrderEntity order){
        fragmentManager.beginTransaction()
                .add(containerId,CommentFragment.newInstance(order))
                .commitAllowingStateLoss();

    }

    public void navigateToOrderList(int orderType) {
        fragmentManager.beginTransaction()
                .add(containerId, OrderListFragment.newInstance(orderType))
                .commitAllowingStateLoss();
    }

    /**
     * Builds exactly the same transaction and fragment as navigateToOrderDetail.
     */
    public void navigateToPayOrderDetails(long orderId) {
        fragmentManager.beginTransaction()
                .add(containerId, OrderDetailFragment.newInstance(orderId))
                .commitAllowingStateLoss();
    }

    public void navigateToAddressList(int from, AddressEntity selected,
                                      AddressEntity address,boolean fromGarage) {
        fragmentManager.beginTransaction()
                .add(containerId, AddressFragment.newInstance(from,selected,address,fromGarage))
                .commitAllowingStateLoss();
    }

    /**
     * replace removes every fragment currently in the container, including ones layered on by add.
     * addToBackStack(null) records an unnamed entry, so Back brings them all back.
     */
    public void navigateToGarageDetails(long garageId) {
        fragmentManager.beginTransaction()
                .replace(containerId,GarageDetailFragment.newInstance(garageId))
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public void navigateToOrderDetail(long orderId) {
        fragmentManager.beginTransaction()
                .add(containerId, OrderDetailFragment.newInstance(orderId))
                .commitAllowingStateLoss();
    }

    public void navigateToReserve(long orderId, String address, LatLng latLng,
                                  ArrayList<Product> products, String note, boolean isTaobieppt) {
        fragmentManager.beginTransaction()
                .add(containerId, ReserveFragment.newInstance(orderId, address,latLng,products,note,isTaobieppt))
                .commitAllowingStateLoss();
    }

    /**
     * Same replace-and-back-stack pattern as navigateToGarageDetails, so Back returns to the
     * screens underneath.
     */
    public void navigateToAddressEdit(long id) {
        fragmentManager.beginTransaction()
                .replace(containerId, AddressEditFragment.newInstance(id))
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public void navigateToAddressMap() {
        fragmentManager.beginTransaction()
                .replace(containerId, AddressMapFragment.newInstance())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public void navigateToUserModify() {
        fragmentManager.beginTransaction()
                .add(containerId, UserInfoFragment.newInstance())
                .commitAllowingStateLoss();
    }

    public void navigateToWallet() {
        fragmentManager.beginTransaction()
                .add(containerId, WalletFragment.newInstance())
                .commitAllowingStateLoss();
    }

    public void navigateToCharge() {
        fragmentManager.beginTransaction()
                .replace(containerId, ChargeFragment.newInstance())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Same as navigateToCharge but with no back stack entry, so the fragments it replaces are not
     * restored by Back.
     */
    public void navigateToChargeWithNoStack() {
        fragmentManager.beginTransaction()
                .replace(containerId, ChargeFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
