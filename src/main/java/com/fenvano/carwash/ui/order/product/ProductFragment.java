/*
 * Shows a product card built from a Product passed as a Serializable argument through newInstance:
 * banner, name, description, original and current price, and a tip shown when the product's
 * display value is 0. Tapping the card opens ProductDetailsActivity with the same product under
 * the "product" key, which that activity reads. Tapping the banner opens the full-screen picture
 * viewer. The class is marked deprecated.
 */
package com.fenvano.carwash.ui.order.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.MultiTransformation;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.ui.components.PictureViewActivity;
import com.fenvano.carwash.util.StringUtils;

import java.util.Arrays;

@Deprecated
public class ProductFragment extends Fragment {

  public static final String KEY_PRODUCT = "product";

  /**
   * Use this instead of the constructor, so the product is kept in the arguments bundle when the
   * system recreates the fragment.
   */
  public static Fragment newInstance(Product product) {
    Fragment fragment = new ProductFragment();
    Bundle args = new Bundle();
    args.putSerializable(KEY_PRODUCT, product);
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_product, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ImageView imageView = view.findViewById(R.id.serviceImage);
    TextView titleTv = view.findViewById(R.id.titleTv);
    TextView contentTv = view.findViewById(R.id.contentTv);
    TextView moneyTv = view.findViewById(R.id.moneyTv);
    TextView realMoneyTv = view.findViewById(R.id.realMoneyTv);
    TextView displayTipsTv = view.findViewById(R.id.service_display_tips);

    // Without arguments or a stored product nothing is bound, but both click listeners are still
    // set below.
    Product product = null;
    if (getArguments() != null) {
      product = (Product) getArguments().getSerializable(KEY_PRODUCT);
    }
    if (product != null) {
      // Shows the placeholder both while loading and on error, with the image cropped to fill and
      // given 10-pixel rounded corners.
      GlideHelper.with(this)
        .load(product.getBanner())
        .placeholder(R.drawable.product_image_placeholder)
        .error(R.drawable.product_image_placeholder)
        .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(10)))
        .into(imageView);

      titleTv.setText(product.getPriceName());

      contentTv.setText(product.getDescription());

      moneyTv.setText(product.getOriginMoneyFormat());

      // Only the first character gets the 0.778 scale; the remaining characters keep the view's
      // own text size.
      SpannableString ss = new SpannableString(product.getMoneyFormat());
      // 减小RMB的尺寸
      ss.setSpan(new RelativeSizeSpan(0.778f), 0, 1, 0);
      realMoneyTv.setText(ss);

      // The tip is visible only for a display value of 0; any other value hides it.
      displayTipsTv.setVisibility(product.getDisplay() == 0 ? View.VISIBLE : View.GONE);
    }

    // Copied into an effectively final local so the click lambdas can capture it, since product is
    // reassigned above.
    final Product finalProduct = product;
    view.findViewById(R.id.serviceCard).setOnClickListener(view1 -> {
      Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
      // If no product was bound this extra is null, and the details page then shows an empty
      // header.
      intent.putExtra(KEY_PRODUCT, finalProduct);
      startActivity(intent);
    });

    imageView.setOnClickListener(view12 -> {
      // Opens the viewer only for a banner beginning with "http"; the null check on the product
      // comes first.
      if (finalProduct != null && StringUtils.nullToEmpty(finalProduct.getBanner()).startsWith("http")) {
        navigateToPictureView(new String[]{finalProduct.getBanner()}, finalProduct.getBanner());
      }
    });
  }

  /**
   * The viewer takes the URL array and the start index from the "image_urls" and "image_index"
   * extras; here the array has one element, so the index is 0.
   */
  private void navigateToPictureView(String[] urls, String url) {
    Intent intent = new Intent(getActivity(), PictureViewActivity.class);
    intent.putExtra("image_urls", urls);
    intent.putExtra("image_index", Arrays.asList(urls).indexOf(url));
    startActivity(intent);
  }

}
