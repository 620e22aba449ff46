/*
 * Shows the details and comments of a product passed in the launching intent's "product" extra. A
 * ProductViewModel built with the injected factory supplies the comment list and the load state as
 * observable values. Both are forwarded to ProductDetailAdapter, and the load state also drives
 * the swipe-refresh spinner. Creating the activity and pulling to refresh both call
 * fetchCommentList.
 */
package com.fenvano.carwash.ui.order.product;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;

import javax.inject.Inject;

public class ProductDetailsActivity extends AppCompatActivity implements InjectionMarker,
  BaseActivityConfig {

  /**
   * Assigned from outside by the members injector, which is why it is package-visible; it must be
   * set before onCreate calls observeData.
   */
  @SuppressWarnings("WeakerAccess")
  @Inject
  ViewModelProvider.Factory factory;

  private ProductViewModel mViewModel;

  private ProductDetailAdapter adapter;
  private SwipeRefreshLayout refreshLayout;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The observers below dereference adapter and refreshLayout, which only initView creates, so
    // initView must have run before the first value reaches them.
    observeData();
  }

  @Override
  public void initView() {
    setContentView(R.layout.activity_product_detail);
    initList();
    initRefreshLayout();
  }

  private void initRefreshLayout() {
    refreshLayout = findViewById(R.id.swipeLyt);
    refreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2);
    // Refreshing only starts a new comment fetch; the spinner is turned off by the load-state
    // observer, not here.
    refreshLayout.setOnRefreshListener(() -> mViewModel.fetchCommentList());
  }

  private void observeData() {
    mViewModel = ViewModelProviders.of(this, factory).get(ProductViewModel.class);

    mViewModel.networkState.observe(this, networkState -> {
      adapter.setNetworkState(networkState);
      // The spinner shows only while the status is RUNNING; a null state or any other status hides
      // it.
      refreshLayout.setRefreshing(networkState != null && networkState.getStatus() == OperationResult.Status2.RUNNING);
    });
    mViewModel.commentList.observe(this, adapter::setCommentList);

    mViewModel.fetchCommentList();
  }

  private void initList() {
    RecyclerView recyclerView = findViewById(R.id.list);

    // A missing extra gives a null product, and the header row then binds nothing.
    Product product = (Product) getIntent().getSerializableExtra("product");
    adapter = new ProductDetailAdapter(product);
    recyclerView.setAdapter(adapter);

    DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.product_comment_divider);
    // Keeps the decoration's default divider if the drawable cannot be resolved.
    if (drawable != null) {
      decoration.setDrawable(drawable);
    }
    recyclerView.addItemDecoration(decoration);
  }

  @Override
  public int getToolbarTitle() {
    return R.string.service_details;
  }
}
