/*
 * Feeds a paged list of articles into a RecyclerView with three row kinds. These are a header with
 * an ad carousel and four service shortcuts, article rows, and a paging footer. The row kind comes
 * from getItemViewType, which returns a layout id that onCreateViewHolder then switches on. Ads
 * and the network state are held outside the paged list and pushed in with their setters. Each
 * setter refreshes only the row that shows its data: position 0 for ads and the last position for
 * the footer.
 */
package com.fenvano.carwash.ui.home2;

import android.arch.paging.PagedListAdapter;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.Article;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.components.Carousel;
import com.fenvano.carwash.ui.components.PagingFooterViewHolder;
import com.fenvano.carwash.ui.entry.ServiceEntryActivity;
import com.fenvano.carwash.ui.maintenance.ArticleDetailActivity;
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownActivity;
import com.fenvano.carwash.util.AdvertiseRouter;

import java.util.ArrayList;
import java.util.List;

public class HomeTagAdapter extends PagedListAdapter<Article, RecyclerView.ViewHolder> {

    /**
     * Rows count as the same item when their ids match. Their contents count as unchanged only
     * when equals holds, so a changed article is rebound in place.
     */
    private static DiffUtil.ItemCallback<Article> diffCallback = new DiffUtil.ItemCallback<Article>() {
        @Override
        public boolean areItemsTheSame(Article oldItem, Article newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Article oldItem, Article newItem) {
            return oldItem.equals(newItem);
        }
    };

    private List<Advertise> advertiseList = new ArrayList<>();
    private OperationResult networkState;
    private final PagingFooterViewHolder.OnRetryListener onRetryListener;

    protected HomeTagAdapter(PagingFooterViewHolder.OnRetryListener onRetryListener) {
        super(diffCallback);
        this.onRetryListener = onRetryListener;
    }

    /**
     * Only the footer row is refreshed, and it is assumed to be the last position.
     */
    public void setNetworkState(OperationResult networkState) {
        this.networkState = networkState;
        // refresh the footer item
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the carousel. Passing
     * null makes addAll throw. Only position 0 is refreshed, on the assumption that the header
     * sits there.
     */
    public void setAdsList(List<Advertise> adsList) {
        advertiseList.clear();
        advertiseList.addAll(adsList);
        notifyItemChanged(0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is a layout id, so each case inflates exactly the layout it is named for.
        // Any other value throws.
        switch (viewType) {
            case R.layout.item_mantenance:
                return new ItemMaintenanceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mantenance, parent, false));
            case R.layout.common_page_footer:
                return new PagingFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_page_footer, parent, false));
            case R.layout.header_home_tag:
                return new HeaderHomeTagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_home_tag, parent, false));
            default:
                throw new IllegalArgumentException("unknown viewType");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHomeTagViewHolder) {
            ((HeaderHomeTagViewHolder) holder).bindToCarousel(advertiseList);
        } else if (holder instanceof ItemMaintenanceViewHolder) {
            Article article = getItem(position);
            // A null article is a paging placeholder. It is left unbound and gets no click
            // listener.
            if (article != null) {
                ((ItemMaintenanceViewHolder) holder).bindToArticle(article);
                holder.itemView.setOnClickListener(v -> holder.itemView.getContext()
                        .startActivity(ArticleDetailActivity.intentFor(holder.itemView.getContext(), article)));
            }
        } else if (holder instanceof PagingFooterViewHolder) {
            // Until setNetworkState has been called, the footer keeps its inflated look.
            if (networkState != null)
                ((PagingFooterViewHolder) holder).bindToNetwork(networkState, "没有更多的文章了", onRetryListener);
        }
    }

    /**
     * Checks run in this order: a header flag wins, then the footer flag. For example, in a 5-row
     * list a plain article at position 4 keeps the article layout. Null placeholders always get
     * the article layout.
     */
    @Override
    public int getItemViewType(int position) {
        Article article = getItem(position);
        if (article != null) {
            if (article.isHeader()) {
                return R.layout.header_home_tag;
            } else if (article.isFooter()) {
                return R.layout.common_page_footer;
            } else {
                return R.layout.item_mantenance;
            }
        } else {
            return R.layout.item_mantenance;
        }
    }

    private static class HeaderHomeTagViewHolder extends RecyclerView.ViewHolder {

        //icons and text titles in the container
        static final int[] icons = {R.drawable.home_kuaixi_icon,
                R.drawable.home_kuaicha_icon,
                R.drawable.home_kuaimei_icon,
                R.drawable.home_kuaixiu_icon};
        /**
         * Parallel to icons. initItemContainer checks that both have the same length before
         * building the row.
         */
        static final String[] titles = {"快洗", "快查"
                , "快美", "快修"};

        Carousel carousel;
        LinearLayout container;
        ImageView banner;

        HeaderHomeTagViewHolder(View itemView) {
            super(itemView);
            carousel = itemView.findViewById(R.id.carousel);
            container = itemView.findViewById(R.id.homeTagContainer);
            banner = itemView.findViewById(R.id.banner);
            banner.setOnClickListener(v -> v.getContext()
                    .startActivity(new Intent(v.getContext(), VehicleBreakdownActivity.class)));
            initItemContainer();
        }

        /**
         * Runs on every bind. The carousel is reloaded and restarted each time the header row is
         * refreshed.
         */
        void bindToCarousel(List<Advertise> advertiseList) {
            carousel.load(advertiseList).start();
            carousel.setItemClickListener(this::onCarouselItemClick);
        }

        private void onCarouselItemClick(int position, Advertise advertise) {
            AdvertiseRouter.handleAdvertiseClick(itemView.getContext(), advertise);
        }

        /**
         * Clears the container first, so a rebuild never duplicates shortcuts. Each shortcut
         * passes its 1-based position to ServiceEntryActivity: the first icon sends 1 and the
         * fourth sends 4.
         */
        private void initItemContainer() {
            container.removeAllViews();
            if (icons.length != titles.length) {
                throw new IllegalArgumentException("the length of icon and title array is not equal, please check!");
            }
            for (int ii = 0; ii < icons.length; ii++) {
                View item = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_home_tag, container, false);
                ImageView iconIv = item.findViewById(R.id.image);
                TextView iconTitle = item.findViewById(R.id.titleTv);
                iconIv.setImageResource(icons[ii]);
                iconTitle.setText(titles[ii]);
                final int index = ii;
                item.setOnClickListener(v -> v.getContext().startActivity(ServiceEntryActivity.intentFor(v.getContext(), index + 1)));
                container.addView(item);

                //space
                if (ii != icons.length - 1) {
                    Space space = new Space(itemView.getContext());
                    space.setLayoutParams(new LinearLayout.LayoutParams(16, ViewGroup.LayoutParams.WRAP_CONTENT));
                    container.addView(space);
                }
            }
        }
    }

    private static class ItemMaintenanceViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView titleTv;
        TextView descTv;
        TextView hotCountTv;
        TextView viewsCountTv;
        ImageView cornerIv;

        ItemMaintenanceViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.articleIv);
            titleTv = itemView.findViewById(R.id.titleTv);
            descTv = itemView.findViewById(R.id.descTv);
            hotCountTv = itemView.findViewById(R.id.hotCountTv);
            viewsCountTv = itemView.findViewById(R.id.viewsCountTv);
            cornerIv = itemView.findViewById(R.id.cornerIv);
        }

        /**
         * Header rows return before anything is bound, leaving the views as inflated.
         */
        void bindToArticle(@NonNull Article item) {
            if (item.isHeader()) return;

            //set image
            GlideHelper.with(itemView.getContext())
                    .load(item.getImgUrl())
                    .transform(new com.bumptech.glide.load.MultiTransformation(new CenterCrop(), new RoundedCorners(10)))
                    .placeholder(R.drawable.nopictures_img)
                    .error(R.drawable.nopictures_img)
                    .into(image);
            GlideHelper.with(itemView.getContext())
                    .load(item.getLableIcon())
                    .fitCenter()
                    .into(cornerIv);

            //set text
            titleTv.setText(item.getTitle());
            descTv.setText(item.getSummary());
            // The counts are turned into strings because setText(int) would treat the number as a
            // string resource id.
            hotCountTv.setText(String.valueOf(item.getLikeCount()));
            viewsCountTv.setText(String.valueOf(item.getViewsCount()));
        }
    }
}
