/*
 * Shows a screen with an advertisement carousel and a grid of partner services, three per row, and
 * sends taps on either to other screens. The view model supplies three LiveData streams: adverts
 * feed the carousel, the partner list rebuilds the grid, and the partner network state drives a
 * retry layout. Loads start when values are pushed into the view model, first in onActivityCreated
 * and again from the retry listener. The view model field is only assigned in onActivityCreated,
 * after onViewCreated has wired the views.
 */
package com.fenvano.carwash.ui.life;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Partner;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.ui.components.Carousel;
import com.fenvano.carwash.ui.components.NetworkStateLayout;
import com.fenvano.carwash.ui.components.WebsiteActivity;
import com.fenvano.carwash.ui.violation.VehicleViolationActivity;
import com.fenvano.carwash.util.AdvertiseRouter;
import com.fenvano.carwash.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class VehicleLifeFragment extends Fragment implements InjectionMarker {

    @Inject
    ViewModelProvider.Factory factory;

    private Carousel carousel;
    private LinearLayout thirdPartContainer;
    private NetworkStateLayout stateLayout;

    private VehicleLifeViewModel mViewModel;

    /**
     * Returns the fragment-scoped view model, the same instance on repeated calls while the
     * fragment lives. factory must already be injected, or the provider cannot build it.
     */
    public VehicleLifeViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(VehicleLifeViewModel.class);
    }


    public static VehicleLifeFragment newInstance() {
        Bundle args = new Bundle();
        VehicleLifeFragment fragment = new VehicleLifeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vehicle_life, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        carousel = view.findViewById(R.id.carousel);
        thirdPartContainer = view.findViewById(R.id.valued_container);
        stateLayout = view.findViewById(R.id.stateLyt);
        // The listener reads mViewModel only when tapped, by which time onActivityCreated has set
        // it. The carousel position is already 7, so showCarousel returns early and the adverts
        // are not reloaded. The new partner tag always triggers a fresh partner load.
        stateLayout.setOnRetryListener(()-> {
            mViewModel.showCarousel(7);
            mViewModel.showPartnerList("retry");
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = getViewModel();
        mViewModel.showCarousel(7);
        mViewModel.showPartnerList("created");

        // The values pushed above stay held in the view model's inputs, so the mapped loads run
        // and deliver data once these observers attach.
        mViewModel.advertiseList().observe(this, list -> {
            carousel.load(list).start();
            // getActivity() is read at click time, not when the list arrives.
            carousel.setItemClickListener((position, data) -> AdvertiseRouter.route(getActivity(), data));

        });

        // The partner state and the partner list both come from one mapped source in the view
        // model, so a single load drives both.
        mViewModel.partnerNetworkState().observe(this, stateLayout::bindToNetwork);

        mViewModel.partnerList().observe(this, list -> updatePartnerContainer(list));
    }

    /**
     * Pads the list to a multiple of three, then rebuilds the grid from scratch, with a new
     * horizontal row at every third index and one inflated cell per partner. The padding is
     * appended to the list object it receives. Returns early once the fragment is detached, since
     * rows are built with the activity as context.
     */
    private void updatePartnerContainer(List<Partner> data) {
        if (getActivity() == null)
            return;

        // pad the list so every row holds three items
        if (data.size() % 3 == 1) {
            // Example: 7 partners leave remainder 1, so two blanks make 9, and the check below
            // then sees remainder 0 and adds nothing. With 5 partners only the second check fires,
            // giving 6. An empty list stays empty and builds no rows.
            data.add(new Partner());
            data.add(new Partner());
        }
        if (data.size() % 3 == 2) {
            data.add(new Partner());
        }

        // Clearing first keeps repeated emissions from stacking duplicate rows.
        thirdPartContainer.removeAllViews();
        LinearLayout subContainer = null;

        for (int i = 0; i < data.size(); i++) {
            // Index 0 always starts a row, so subContainer is set before the first addView below.
            if (i % 3 == 0) {
                subContainer = new LinearLayout(getActivity());
                subContainer.setOrientation(LinearLayout.HORIZONTAL);
                subContainer.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                thirdPartContainer.addView(subContainer);
            }

            // Inflating against the row without attaching gives the cell layout parameters of the
            // row's type; the cell is then added explicitly.
            View item = getLayoutInflater().inflate(R.layout.item_life_partner, subContainer, false);

            TextView titleTv = item.findViewById(R.id.titleTv);
            ImageView iconIv = item.findViewById(R.id.iconIv);
            ImageView newIv = item.findViewById(R.id.newIv);
            ImageView hotIv = item.findViewById(R.id.hotIv);

            Partner partner = data.get(i);
            titleTv.setText(partner.getName());
            GlideHelper.with(this)
                    .load(partner.getIcon())
                    .applyDefaultOptions()
                    .into(iconIv);

            newIv.setVisibility(partner.isNew() ? View.VISIBLE : View.GONE);
            hotIv.setVisibility(partner.isHot() ? View.VISIBLE : View.GONE);

            // Each cell captures its own partner, padding cells included. onItemClick ignores any
            // partner whose name is empty or null.
            item.setOnClickListener(v-> onItemClick(partner));

            subContainer.addView(item);
        }

    }

    /**
     * The guards run in order: detached fragment, nameless entry, then an unpublished service,
     * which gets a toast saying it is not open. After that the type code picks the destination.
     * "2" opens the partner path in the in-app web page, "3" opens the violation screen, and "4"
     * fires a view intent on the partner's scheme. Anything else asks the user to update the app.
     */
    private void onItemClick(Partner data) {
        if (getActivity() == null)
            return;

        if (TextUtils.isEmpty(data.getName()))
            return;

        if (!data.isPublish()) {
            ToastUtils.show("该服务暂未开放!", getActivity());
            return;
        }

        switch (data.getType()) {

            case "2":
                startActivity(WebsiteActivity.intentFor(getActivity(), data.getPath()));
                break;

            case "3":
                //weizhang
                startActivity(new Intent(getActivity(), VehicleViolationActivity.class));
                break;

            case "4":
                //to app
                if (!TextUtils.isEmpty(data.getScheme())) {
                    try {
                        // ACTION_VIEW throws ActivityNotFoundException when no installed app
                        // handles the scheme. That case and an empty scheme show the same toast.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getScheme())));
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.show("无法跳转", getActivity());
                    }
                } else
                    ToastUtils.show("无法跳转", getActivity());
                break;

            default:
                //unsupported
                ToastUtils.show("请先更新到最新版才能跳转", getActivity());
                break;
        }

    }

}
