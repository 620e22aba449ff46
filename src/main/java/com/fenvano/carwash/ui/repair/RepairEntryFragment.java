/*
 * Shows the repair landing screen: an advertisement carousel, a top article preview, and two
 * buttons that open the maintenance and breakdown screens. The view model is obtained through the
 * injected factory. initData then observes the view model's advertise list and top article, and
 * sets the carousel position and article tag that start both loads. Each emission is written into
 * the views looked up in initView, so initView has to run before any data arrives.
 */
package com.fenvano.carwash.ui.repair;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.MultiTransformation;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.Article;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.ui.BaseFragmentConfig;
import com.fenvano.carwash.ui.components.Carousel;
import com.fenvano.carwash.ui.maintenance.ArticleDetailActivity;
import com.fenvano.carwash.ui.maintenance.MaintenanceActivity;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownActivity;
import com.fenvano.carwash.util.AdvertiseRouter;

import java.util.List;

import javax.inject.Inject;

public class RepairEntryFragment extends Fragment implements InjectionMarker, BaseFragmentConfig {

    /**
     * Set by RepairEntryFragment_MembersInjector; getViewModel passes it to ViewModelProviders, so
     * injection must happen before initData runs.
     */
    @Inject
    ViewModelProvider.Factory factory;

    private Carousel carousel;
    private ImageView topArticleImage;
    private TextView topArticleTitle;

    private RepairEntryViewModel mViewModel;

    public static Fragment newInstance() {
        return new RepairEntryFragment();
    }

    /**
     * ViewModelProviders keeps the instance in this fragment's store, so repeated calls return the
     * same view model until the fragment is gone for good.
     */
    private RepairEntryViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(RepairEntryViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_repair_entry, container, false);
    }

    @Override
    public void initView(View view) {
        carousel = view.findViewById(R.id.carousel);
        topArticleImage = view.findViewById(R.id.news_pic);
        topArticleTitle = view.findViewById(R.id.news_title_tv);

        view.findViewById(R.id.more_news_btn).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), MaintenanceActivity.class)));

        view.findViewById(R.id.troubleLight).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), VehicleBreakdownActivity.class)));
    }

    @Override
    public void initData() {
        mViewModel = getViewModel();

        // Observing with this fragment as lifecycle owner means updates arrive only while it is
        // started, and the observers are removed when it is destroyed.
        mViewModel.advertiseList().observe(this, this::updateCarousel);

        mViewModel.topArticle().observe(this, this::updateTopArticle);

        // The view model ignores a position or tag equal to its current one, so a second initData
        // call on the same view model does not start another load.
        mViewModel.showCarousel(6);
        mViewModel.getTopArticle("topArticle");
    }

    /**
     * Glide's MultiTransformation applies its transforms in order, so corners are rounded with
     * radius 10 before the center crop is applied.
     */
    private void updateTopArticle(Article article) {
        GlideHelper.with(this)
                .load(article.getImgUrl())
                .transform(new MultiTransformation(new RoundedCorners(10), new CenterCrop()))
                .into(topArticleImage);
        topArticleTitle.setText(article.getTitle());
        // The listener is replaced on each emission, so a tap always opens the article most
        // recently delivered.
        topArticleImage.setOnClickListener(v -> startActivity(ArticleDetailActivity.intentFor(getActivity(), article)));
    }

    private void updateCarousel(List<Advertise> advertiseList) {
        carousel.load(advertiseList).start();
        // The click listener is set again on every list update; each tap routes using the
        // Advertise item the carousel reports.
        carousel.setItemClickListener((clickedPos, advertise) -> AdvertiseRouter.route(this.getActivity(), advertise));
    }

    /**
     * Returns -1 rather than a string resource id.
     */
    @Override
    public int getToolbarTitle() {
        return -1;
    }
}
