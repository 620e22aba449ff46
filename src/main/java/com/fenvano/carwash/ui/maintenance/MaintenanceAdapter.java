/*
 * Paged RecyclerView adapter for the maintenance list. It shows a header row with an ad carousel
 * and shortcut icons, article rows that open ArticleDetailActivity, and a footer row reporting the
 * paging network state. getItemViewType picks the row kind from the Article flags alone and
 * returns layout ids as view types so onCreateViewHolder can inflate from them
 * directly. Ads and network state live outside the paged list and arrive through setAdsList and
 * setNetworkState, which refresh only the header or the footer row.
 */
package com.fenvano.carwash.ui.maintenance;

import android.app.Activity;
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
import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownActivity;
import com.fenvano.carwash.util.AdvertiseRouter;
import com.fenvano.carwash.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceAdapter extends PagedListAdapter<Article, RecyclerView.ViewHolder> {

    /**
     * Rows are matched by article id and redrawn only when equals reports a change, so paged
     * updates rebind changed rows and leave the rest alone.
     */
    private static DiffUtil.ItemCallback<Article> diffCallback = new DiffUtil.ItemCallback<Article>() {

        @Override
        public boolean areItemsTheSame(Article oldItem,Article newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Article oldItem,Article newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Last paging state shown by the footer; while it is null, the footer is left unbound.
     */
    private OperationResult networkState;
    private List<Advertise> advertiseList = new ArrayList<>();

    private final PagingFooterViewHolder.OnRetryListener onRetryListener;

    protected MaintenanceAdapter(PagingFooterViewHolder.OnRetryListener onRetryListener) {
        super(diffCallback);
        this.onRetryListener = onRetryListener;
    }

    /**
     * Assumes the footer is the last row, so only that position is rebound.
     */
    public void setNetworkState(OperationResult state) {
        networkState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Copies the elements into the adapter's own list and refreshes position 0, where the header
     * sits.
     */
    public void setAdsList(List<Advertise> list){
        advertiseList.clear();
        advertiseList.addAll(list);
        notifyItemChanged(0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types are the layout ids returned by getItemViewType; any other value means the two
        // methods disagree, and the adapter throws.
        switch (viewType) {
            case R.layout.header_mantenance:
                return new HeaderMaintenanceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header_mantenance, parent, false));
            case R.layout.item_mantenance:
                return new ItemMaintenanceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_mantenance, parent, false));
            case R.layout.common_page_footer:
                return new PagingFooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.common_page_footer, parent, false));
            default:
                throw new IllegalArgumentException("unknown viewType");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderMaintenanceViewHolder){
            ((HeaderMaintenanceViewHolder) holder).bindToCarousel(advertiseList);
        } else if (holder instanceof ItemMaintenanceViewHolder){
            // getItem returns null for placeholders that are not loaded yet, and such a row stays
            // unbound until its page arrives.
            Article article = getItem(position);
            if (article != null) {
                ((ItemMaintenanceViewHolder) holder).bindToArticle(article);
                holder.itemView.setOnClickListener(v ->
                        holder.itemView.getContext()
                                .startActivity(ArticleDetailActivity.intentFor(holder.itemView.getContext(), article)));
            }
        } else if (holder instanceof PagingFooterViewHolder){
            // Bound with the text shown when no more articles remain and with the retry listener
            // from the constructor.
            OperationResult state = networkState;
            if (state != null){
                ((PagingFooterViewHolder)holder).bindToNetwork(state,"没有更多的文章了",onRetryListener);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header flag wins, then the footer flag. With 21 rows, an ordinary article at row 20
        // keeps the article layout. Null placeholders fall back to article rows.
        Article article = getItem(position);
        if (article != null) {
            if (article.isHeader()) return R.layout.header_mantenance;
            if (article.isFooter()) {
                return R.layout.common_page_footer;
            }
            return R.layout.item_mantenance;
        }
        return R.layout.item_mantenance;
    }

    /**
     * Caches the article row views so bindToArticle only sets content.
     */
    private static class ItemMaintenanceViewHolder extends RecyclerView.ViewHolder {
        ImageView image, cornerIv;
        TextView titleTv, descTv, hotCountTv, viewsCountTv;

        ItemMaintenanceViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.articleIv);
            titleTv = (TextView) view.findViewById(R.id.titleTv);
            descTv = (TextView) view.findViewById(R.id.descTv);
            hotCountTv = (TextView) view.findViewById(R.id.hotCountTv);
            viewsCountTv = (TextView) view.findViewById(R.id.viewsCountTv);
            cornerIv = (ImageView) view.findViewById(R.id.cornerIv);
        }

        void bindToArticle(@NonNull Article article) {
            // Keeps a header article from being drawn as an article row.
            if (article.isHeader())return;
            GlideHelper
                    .with(itemView.getContext())
                    .load(article.getImgUrl())
                    .transform(new com.bumptech.glide.load.MultiTransformation(new CenterCrop(), new RoundedCorners(10)))
                    .placeholder(R.drawable.nopictures_img)
                    .error(R.drawable.nopictures_img)
                    .into(image);

            GlideHelper.with(itemView.getContext())
                    .load(article.getLableIcon())
                    .fitCenter()
                    .into(cornerIv);

            // Counts are shown as plain numbers: likes in the heat field and views in the views
            // field.
            titleTv.setText(article.getTitle());
            descTv.setText(article.getSummary());
            hotCountTv.setText(String.valueOf(article.getLikeCount()));
            viewsCountTv.setText(String.valueOf(article.getViewsCount()));
        }
    }

    /**
     * Header row: an ad carousel refreshed on every bind, a banner that opens
     * VehicleBreakdownActivity, and a row of shortcut icons built once in the constructor.
     */
    private static class HeaderMaintenanceViewHolder extends RecyclerView.ViewHolder {
        Carousel carousel;
        LinearLayout container;
        /**
         * One shortcut per entry; its index decides the click action in initItemContainer.
         */
        static final int[] icons = {R.drawable.troublelight, R.drawable.pleasewait, R.drawable.pleasewait};

        HeaderMaintenanceViewHolder(View view) {
            super(view);
            carousel = (Carousel) view.findViewById(R.id.carousel);
            container = (LinearLayout) view.findViewById(R.id.itemContainer);
            initItemContainer();
            view.findViewById(R.id.banner).setOnClickListener(v -> {
                view.getContext().startActivity(new Intent(view.getContext(),
                        VehicleBreakdownActivity.class));
            });
        }

        /**
         * Reloads and restarts the carousel with the current ads each time the header is bound;
         * clicks go to AdvertiseRouter.
         */
        void bindToCarousel(List<Advertise> list){
            carousel.load(list).start();
            carousel.setItemClickListener((position, advertise) ->
                    AdvertiseRouter.handleAdvertiseClick(itemView.getContext(),advertise));
        }

        /**
         * Clears first so a rebuild never duplicates entries, then puts a 16 px Space between
         * icons but not after the last one, so three icons give five children.
         */
        private void initItemContainer() {
            container.removeAllViews();
            for (int i = 0; i < icons.length; i++) {
                View view = LayoutInflater.from(itemView.getContext())
                        .inflate(R.layout.item_mantenance_header, container, false);
                ImageView image = (ImageView) view.findViewById(R.id.image);
                image.setImageResource(icons[i]);
                final int index  = i;
                image.setOnClickListener(v -> {
                    // Index 0 opens VehicleBreakdownActivity; 1 and 2 only show a coming-soon
                    // snackbar, and the cast requires the row's context to be an Activity.
                    switch (index){
                        case 0:
                            itemView.getContext()
                                    .startActivity(new Intent(itemView.getContext(),VehicleBreakdownActivity.class));
                            break;
                        case 1:
                            ToastUtils.showSnackbar("敬请期待！",(Activity) itemView.getContext());
                            break;
                        case 2:
                            ToastUtils.showSnackbar("敬请期待！",(Activity) itemView.getContext());
                            break;
                    }
                });
                container.addView(view);
                if (i != icons.length - 1) {
                    Space space = new Space(itemView.getContext());
                    space.setLayoutParams(new LinearLayout.LayoutParams(16,ViewGroup.LayoutParams.WRAP_CONTENT));
                    container.addView(space);
                }
            }
        }
    }
}
