/*
 * Shows one product detail page as a single scrolling list: a product header row, one row per
 * comment, and a footer row reporting how loading the comments went. The header comes from the
 * product fixed in the constructor. Comment rows come from setCommentList, and the footer comes
 * from setNetworkState plus the comment count. getItemViewType returns layout resource ids as view
 * types, and onCreateViewHolder switches on those same ids to inflate the matching layout, so the
 * two must change together. Adapter positions sit one ahead of comment list indexes because of the
 * header.
 */
package com.fenvano.carwash.ui.order.product;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.MultiTransformation;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Comment;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.components.FlowLayout;
import com.fenvano.carwash.ui.components.PictureViewActivity;
import com.fenvano.carwash.ui.components.TagAdapter;
import com.fenvano.carwash.ui.components.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProductDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Holds its own copy of the comments; setCommentList replaces the contents rather than the
   * reference, so later structural changes to the caller's list do not reach the adapter.
   */
  private final List<Comment> commentList = new ArrayList<>();

  private final Product product;
  /**
   * Stays null until the first state is set; while null, the footer bind returns early and leaves
   * the footer views as inflated.
   */
  private OperationResult networkState;

  public ProductDetailAdapter(@NonNull Product product) {
    this.product = product;
  }

  /**
   * Stores the state without notifying, so the footer shows it only on its next bind, for example
   * after setCommentList calls notifyDataSetChanged.
   */
  public void setNetworkState(OperationResult networkState) {
    this.networkState = networkState;
  }

  /**
   * Clears before adding so a refresh replaces the old comments instead of appending to them;
   * expects a non-null list, since addAll throws on null.
   */
  public void setCommentList(List<Comment> commentList) {
    this.commentList.clear();
    this.commentList.addAll(commentList);
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    switch (viewType) {
      case R.layout.item_product_header:
        return new ProductHeaderViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_product_header, parent, false));
      case R.layout.item_product_comment:
        return new ProductCommentViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_product_comment, parent, false));
      case R.layout.product_comment_footer:
        return new ProductCommentFooterViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.product_comment_footer, parent, false));
      default:
        // Reached only if a view type other than the three layout ids arrives.
        throw new IllegalArgumentException("unknown viewType");
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Dispatches on holder class, not view type. Comment rows read index position - 1 because
    // position 0 is the header, so position 1 binds the first comment. The footer gets the whole
    // list so it can check its size.
    if (holder instanceof ProductHeaderViewHolder) {
      ((ProductHeaderViewHolder) holder).bindToProduct(product);
    } else if (holder instanceof ProductCommentViewHolder) {
      ((ProductCommentViewHolder) holder).bindToComment(commentList.get(position - 1));
    } else if (holder instanceof ProductCommentFooterViewHolder) {
      ((ProductCommentFooterViewHolder) holder).bindToNetworkState(networkState, commentList);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // With 3 comments the count is 5: position 0 is the header, 1 to 3 are comments (list indexes
    // 0 to 2), and 4 is the footer. With no comments the count is 2, giving just the header and
    // the footer.
    if (position == 0) {
      return R.layout.item_product_header;
    } else if (position == getItemCount() - 1) {
      return R.layout.product_comment_footer;
    } else {
      return R.layout.item_product_comment;
    }
  }

  @Override
  public int getItemCount() {
    // The two extra rows are the header and the footer, which exist even when the comment list is
    // empty.
    return commentList.size() + 2;
  }

  static class ProductHeaderViewHolder extends RecyclerView.ViewHolder {

    private ImageView imageView;
    private TextView titleTv;
    private TextView contentTv;
    private TextView moneyTv;
    private TextView realMoneyTv;

    ProductHeaderViewHolder(View itemView) {
      super(itemView);

      imageView = itemView.findViewById(R.id.banner);
      titleTv = itemView.findViewById(R.id.titleTv);
      contentTv = itemView.findViewById(R.id.contentTv);
      moneyTv = itemView.findViewById(R.id.moneyTv);
      realMoneyTv = itemView.findViewById(R.id.realMoneyTv);
    }

    /**
     * Does nothing for a null product, so the header keeps whatever it last showed.
     */
    void bindToProduct(Product product) {
      if (product == null) return;

      // The banner is loaded whatever its value, but the click below opens the full-screen viewer
      // only for a non-empty value starting with "http".
      GlideHelper.with(itemView.getContext()).load(product.getBanner()).centerCrop().into(imageView);
      imageView.setOnClickListener(view -> {
        if (!TextUtils.isEmpty(product.getBanner()) && product.getBanner().startsWith("http")) {
          showPictureView(itemView.getContext(),
            new String[]{product.getBanner()}, product.getBanner());
        }
      });

      titleTv.setText(product.getPriceName());

      contentTv.setText(product.getDetail());

      moneyTv.setText(product.getOriginMoneyFormat());

      SpannableString ss = new SpannableString(product.getMoneyFormat());
      // Only the span from index 0 to 1, the first character of the formatted price, is scaled to
      // 77.8% of the text size; the rest keeps full size.
      ss.setSpan(new RelativeSizeSpan(0.778f), 0, 1, 0);
      realMoneyTv.setText(ss);
    }

    /**
     * Sends the URL array and the index of url within it. indexOf returns the first match, so with
     * the one-element array used here the index is 0.
     */
    private void showPictureView(Context context, String[] urls, String url) {
      Intent intent = new Intent(context, PictureViewActivity.class);
      intent.putExtra("image_urls", urls);
      intent.putExtra("image_index", Arrays.asList(urls).indexOf(url));
      context.startActivity(intent);
    }
  }

  /**
   * Binds one comment: name and avatar, time, rating, text, a row of thumbnails and tag chips.
   * Holders are recycled, so each branch sets visibility itself to clear state left by a previous
   * comment.
   */
  static class ProductCommentViewHolder extends RecyclerView.ViewHolder {

    TextView nameTv;
    TextView timeTv;
    RatingBar ratingBar;
    TextView contentTv;
    ImageView avatar;
    Group anonymousGroup;
    TagFlowLayout tagFlowLayout;
    LinearLayout imageLyt;

    ProductCommentViewHolder(View itemView) {
      super(itemView);

      nameTv = itemView.findViewById(R.id.nameTv);
      timeTv = itemView.findViewById(R.id.timeTv);
      contentTv = itemView.findViewById(R.id.contentTv);
      ratingBar = itemView.findViewById(R.id.rating);
      avatar = itemView.findViewById(R.id.avatar);
      anonymousGroup = itemView.findViewById(R.id.anonymousGroup);
      tagFlowLayout = itemView.findViewById(R.id.tags_container);
      imageLyt = itemView.findViewById(R.id.imageContainer);
    }

    private void showPictureView(Context context, String[] urls, String url) {
      Intent intent = new Intent(context, PictureViewActivity.class);
      intent.putExtra("image_urls", urls);
      intent.putExtra("image_index", Arrays.asList(urls).indexOf(url));
      context.startActivity(intent);
    }

    void bindToComment(Comment comment) {
      if (comment == null) return;

      // An anonymous flag of exactly 1 hides the anonymousGroup views and replaces the name with a
      // fixed label; any other value shows the group and the username.
      anonymousGroup.setVisibility(comment.getIsAnonymous() == 1 ? View.GONE : View.VISIBLE);

      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
      nameTv.setText(comment.getIsAnonymous() == 1 ? "匿名用户" : comment.getUsername());
      // createTime is read as milliseconds since the epoch, as java.util.Date expects, and
      // formatted year first with a 24-hour clock.
      timeTv.setText(simpleDateFormat.format(new Date(comment.getCreateTime())));

      contentTv.setText(comment.getContent());

      ratingBar.setRating(comment.getGrace());

      // The default head drawable shows while loading and on failure, and circleCrop makes the
      // avatar round.
      GlideHelper.with(itemView.getContext())
        .load(comment.getAvator()).placeholder(R.drawable.pre_head_nor).error(R.drawable.pre_head_nor).circleCrop().into(avatar);

      // 必须放在循环之前
      imageLyt.removeAllViews();
      // The clearing sits above this check so a recycled holder drops the previous comment's
      // thumbnails even when the new comment has no pictures; without it, thumbnails would pile up
      // on every rebind.
      if (TextUtils.isEmpty(comment.getPictures())) {
        imageLyt.setVisibility(View.GONE);
      } else {
        imageLyt.setVisibility(View.VISIBLE);
        int w = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.image_normal_size);
        // Pictures arrive as one comma-separated string. Entries not starting with "http" get no
        // thumbnail, so three entries whose middle one lacks that prefix produce two thumbnails.
        String[] pictures = comment.getPictures().split(",");
        for (int i = 0; i < pictures.length; ++i) {
          String url = pictures[i];
          if (!url.startsWith("http")) {
            continue;
          }
          // 给每张图片设置监听器
          ImageView imageView = new ImageView(itemView.getContext());
          // Each thumbnail is a square whose side is the image_normal_size dimension in pixels,
          // cropped to fill and given 4-pixel rounded corners.
          imageView.setLayoutParams(new LinearLayout.LayoutParams(w, w));
          GlideHelper.with(itemView.getContext()).load(url).placeholder(R.drawable.gray_place_holder)
            .error(R.drawable.gray_place_holder).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(4))).into(imageView);
          // The viewer gets the whole split array, and the start index is this URL's position in
          // it; a URL that appears twice opens at its first occurrence.
          imageView.setOnClickListener(view -> showPictureView(itemView.getContext(), pictures, url));
          // 加到容器里
          imageLyt.addView(imageView);
          // Each thumbnail is followed by a gap 30 pixels wide, so the row also ends with a gap.
          Space space = new Space(itemView.getContext());
          space.setLayoutParams(new LinearLayout.LayoutParams(30, ViewGroup.LayoutParams.WRAP_CONTENT));
          imageLyt.addView(space);
        }
      }

      // 评论标签
      if (!TextUtils.isEmpty(comment.getLableNames())) {
        // A new TagAdapter is set on every bind. It builds one 12sp grey text view with the label
        // background for each comma-separated label.
        String[] tags = comment.getLableNames().split(",");
        tagFlowLayout.setVisibility(View.VISIBLE);
        tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
          @Override
          public View getView(FlowLayout parent, int position, String s) {
            TextView textView = new TextView(itemView.getContext());
            textView.setText(s);
            textView.setTextSize(12);
            textView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.grey_40));
            textView.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.label_bg));
            return textView;
          }
        });
      } else {
        // Hidden when there are no labels, so chips from a previous comment do not show.
        tagFlowLayout.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Shows a spinner while comments load, and a hint text once loading succeeds or fails.
   */
  static class ProductCommentFooterViewHolder extends RecyclerView.ViewHolder {

    private ProgressBar progressBar;
    private TextView footerHintTv;

    ProductCommentFooterViewHolder(View itemView) {
      super(itemView);

      progressBar = itemView.findViewById(R.id.progressBar);
      footerHintTv = itemView.findViewById(R.id.footerHint);
    }

    void bindToNetworkState(OperationResult networkState, List<Comment> commentList) {
      // Does nothing until both a state and the list exist, leaving the footer's previous
      // visibility in place.
      if (networkState == null || commentList == null) return;

      switch (networkState.getStatus()) {
        case SUCCESS:
          progressBar.setVisibility(View.GONE);
          footerHintTv.setVisibility(View.VISIBLE);
          // Exactly 10 comments selects the has_10_comments text; any other count, including more
          // than 10, selects has_no_more_comments.
          if (commentList.size() == 10) {
            footerHintTv.setText(itemView.getContext().getString(R.string.has_10_comments));
          } else {
            footerHintTv.setText(itemView.getContext().getString(R.string.has_no_more_comments));
          }
          break;
        case RUNNING:
          progressBar.setVisibility(View.VISIBLE);
          footerHintTv.setVisibility(View.GONE);
          break;
        case FAILED:
          progressBar.setVisibility(View.GONE);
          footerHintTv.setVisibility(View.VISIBLE);
          footerHintTv.setText(itemView.getContext().getString(R.string.failed_get_comments));
          break;
        // Any other status leaves the footer unchanged.
        default:
          break;
      }
    }
  }
}
