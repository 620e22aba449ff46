/*
 * Renders one washer's profile header, a paged list of customer comments and a load-state footer
 * in a single RecyclerView. getItemViewType picks a layout resource for each position,
 * onCreateViewHolder uses that id as the view-type key to inflate the matching holder, and
 * onBindViewHolder fills it from the Comment, from the washUser field or from networkState. The
 * two setters keep state outside the paged list and redraw only position 0 or the last position,
 * so the list must put the header first and end with the footer slot. Header button taps go to an
 * optional listener set by the host screen.
 */
package com.fenvano.carwash.ui.comment;

import android.arch.paging.PagedListAdapter;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Comment;
import com.fenvano.carwash.bean.CommentLabel;
import com.fenvano.carwash.bean.WashUser;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.components.FlowLayout;
import com.fenvano.carwash.ui.components.PagingFooterViewHolder;
import com.fenvano.carwash.ui.components.PictureViewActivity;
import com.fenvano.carwash.ui.components.TagAdapter;
import com.fenvano.carwash.ui.components.TagFlowLayout;
import com.fenvano.carwash.util.StringUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class WashManCommentAdapter extends PagedListAdapter<Comment, RecyclerView.ViewHolder> {

    /**
     * Passed to the footer on each bind so that a failed page load can be retried from the footer.
     */
    private final PagingFooterViewHolder.OnRetryListener onRetryListener;
    /**
     * Latest paging load state; it stays null until setNetworkState is called, and while it is
     * null the footer is left unbound.
     */
    private OperationResult networkState;

    /**
     * Profile shown in the header, kept apart from the paged comments because it arrives from its
     * own request.
     */
    private WashUser.WashUserItem washUser;

    public void setOnHeaderButtonClickListener(OnHeaderButtonClickListener onHeaderButtonClickListener) {
        this.onHeaderButtonClickListener = onHeaderButtonClickListener;
    }

    /**
     * Optional; the header click handlers read it at tap time, so it may be set before or after
     * binding.
     */
    private OnHeaderButtonClickListener onHeaderButtonClickListener;

    protected WashManCommentAdapter(PagingFooterViewHolder.OnRetryListener onRetryListener) {
        super(diffCallback);
        this.onRetryListener = onRetryListener;
    }

    /**
     * Items are matched by comment id and treated as unchanged when equals holds, so
     * Comment.equals decides when a row rebinds.
     */
    private static DiffUtil.ItemCallback<Comment> diffCallback = new DiffUtil.ItemCallback<Comment>() {
        @Override
        public boolean areItemsTheSame(Comment oldItem, Comment newItem) {
            return oldItem.getComentId() == newItem.getComentId();
        }

        @Override
        public boolean areContentsTheSame(Comment oldItem, Comment newItem) {
            return oldItem.equals(newItem);//if contents changed, items will be diff
        }

    };

    public void setNetworkState(OperationResult networkState) {
        this.networkState = networkState;
        // Only the last adapter position is redrawn, which is where the footer row is appended;
        // with 11 items, position 10 rebinds with the new state.
        notifyItemChanged(getItemCount() - 1);
    }

    public void setWashUser(WashUser.WashUserItem washUser) {
        this.washUser = washUser;
        // Redraws position 0, which holds the header when the first paged item carries the header
        // flag.
        notifyItemChanged(0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view types are the layout resource ids returned by getItemViewType, so each case
        // inflates exactly the layout it is named after.
        switch (viewType) {
            case R.layout.item_wash_man_comment:
                return new ItemCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wash_man_comment, parent, false));

            case R.layout.common_page_footer:
                return new PagingFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_page_footer, parent, false));

            case R.layout.header_wash_man_comment:
                return new HeaderCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_wash_man_comment, parent, false));
        }

        // Reached only if getItemViewType returns an id that is not listed above.
        throw new IllegalArgumentException("unknown viewType");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Click handlers are reattached on every header bind; because the lambdas read the
        // listener field when tapped, a listener added later still receives the taps.
        if (holder instanceof HeaderCommentViewHolder) {
            HeaderCommentViewHolder headerCommentViewHolder = ((HeaderCommentViewHolder) holder);
            headerCommentViewHolder.bindUser(washUser);
            headerCommentViewHolder.rewardIv.setOnClickListener(v -> {
                if(onHeaderButtonClickListener != null){
                    onHeaderButtonClickListener.onRewardClick();
                }
            });
            headerCommentViewHolder.contactIv.setOnClickListener(v -> {
                if(onHeaderButtonClickListener != null){
                    onHeaderButtonClickListener.onCallPhoneClick();
                }
            });
        } else if (holder instanceof ItemCommentViewHolder) {
            // getItem returns null for positions that are not loaded yet, and such rows are left
            // as they were until real data is bound.
            Comment comment = getItem(position);
            if (comment != null) {
                ((ItemCommentViewHolder) holder).bindToComment(comment);
            }
        } else if (holder instanceof PagingFooterViewHolder) {
            // Until a load state has been reported, the footer keeps its inflated default look.
            if (networkState != null) {
                PagingFooterViewHolder pagingFooterViewHolder = (PagingFooterViewHolder) holder;
                pagingFooterViewHolder.bindToNetwork(networkState, "没有更多的评价了", onRetryListener);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Decides from the paged item itself. A header flag wins, then a footer flag. Any other
        // item, or a null placeholder, gets the comment layout. With 11 items and position 0
        // flagged as header, position 0 gets the header layout and position 10 gets the comment
        // layout unless its comment has the footer flag.
        Comment comment = getItem(position);
        if (comment != null) {
            if (comment.isHeader()) {
                return R.layout.header_wash_man_comment;
            } else if (comment.isFooter()) {
                return R.layout.common_page_footer;
            }
        }
        return R.layout.item_wash_man_comment;
    }

    /**
     * Holds the views of one comment row, looked up once at creation and refilled by bindToComment
     * each time the row is reused.
     */
    private static class ItemCommentViewHolder extends RecyclerView.ViewHolder {
        TextView contentTv;
        AppCompatRatingBar ratingBar;
        TagFlowLayout tagFlowLayout;
        ImageView avatarItem;
        TextView commentName;
        LinearLayout imageContainer;
        TextView timeTv;

        ItemCommentViewHolder(View itemView) {
            super(itemView);

            contentTv = itemView.findViewById(R.id.commentContent);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            tagFlowLayout = itemView.findViewById(R.id.tagsGrid);
            avatarItem = itemView.findViewById(R.id.avatarItem);
            commentName = itemView.findViewById(R.id.commentName);
            imageContainer = itemView.findViewById(R.id.imageContainer);
            timeTv = itemView.findViewById(R.id.time);
        }

        void bindToComment(@NonNull Comment comment) {
            // Header and footer entries carry no comment content, so they leave the row untouched.
            if (comment.isHeader() || comment.isFooter()) {
                return;
            }

            // Only a value of exactly 1 marks an anonymous comment; any other value shows the
            // author.
            boolean isAnonymity = (comment.getIsAnonymous() == 1);

            // Anonymous comments hide the avatar, pictures and time, and the name below is
            // replaced by a fixed anonymous label.
            avatarItem.setVisibility(isAnonymity ? View.GONE : View.VISIBLE);
            imageContainer.setVisibility(isAnonymity ? View.GONE : View.VISIBLE);
            timeTv.setVisibility(isAnonymity ? View.GONE : View.VISIBLE);

            commentName.setText(isAnonymity ? "匿名用户" : comment.getUsername());
            // The avatar is still requested into the hidden view for anonymous rows, and the head
            // placeholder covers both loading and failure.
            GlideHelper.with(itemView.getContext()).load(comment.getAvator())
                    .placeholder(R.drawable.pre_head_nor)
                    .error(R.drawable.pre_head_nor)
                    .circleCrop().into(avatarItem);

            // nullToEmpty keeps trim from being called on a missing content string.
            contentTv.setText(StringUtils.nullToEmpty(comment.getContent()).trim());
            ratingBar.setRating(comment.getGrace());

            // 标签
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(comment.getLableNames()).trim())) {
                // Labels come as one comma-separated string, so "clean,fast" becomes two tags. The
                // trim check above skips a null or blank value, but "a,,b" still yields an empty
                // tag in the middle.
                String[] array = comment.getLableNames().split(",");

                // Each tag is built in code as a grey TextView on the label background rather than
                // inflated from a layout.
                tagFlowLayout.setVisibility(View.VISIBLE);
                tagFlowLayout.setAdapter(new TagAdapter<String>(Arrays.asList(array)) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView textView = new TextView(itemView.getContext());
                        textView.setText(s);
                        textView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.grey_40));
                        textView.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.label_bg));
                        return textView;
                    }
                });
            } else {
                tagFlowLayout.setVisibility(View.GONE);
            }

            // Pictures are also a comma-separated string; the container is emptied before
            // rebuilding so a recycled row does not stack old thumbnails.
            imageContainer.removeAllViews();
            if (!TextUtils.isEmpty(comment.getPictures())) {
                String[] imageArray = comment.getPictures().split(",");
                for (int i = 0; i < imageArray.length; i++) {
                    String url = imageArray[i];

                    // A non-empty entry without the http prefix is skipped, while an empty entry
                    // still gets a thumbnail view.
                    if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                        continue;
                    }

                    ImageView imageView = new ImageView(itemView.getContext());
                    // Every thumbnail is a square whose side is the image_normal_size dimension.
                    int size = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.image_normal_size);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));

                    GlideHelper.with(itemView.getContext())
                            .load(url)
                            .placeholder(R.drawable.gray_placeholder)
                            .centerCrop()
                            .into(imageView);

                    // i is copied because the lambda needs an effectively final value. The index
                    // points into the full split array, skipped entries included, so the viewer
                    // opens at the tapped picture: with entries p1,p2 where p1 lacks the prefix,
                    // only p2 gets a view, and tapping it passes index 1.
                    int finalI = i;
                    imageView.setOnClickListener(v -> itemView.getContext().startActivity(PictureViewActivity.intentFor(itemView.getContext(), imageArray, finalI)));
                    imageContainer.addView(imageView);

                    // A 30-pixel spacer follows every thumbnail, including the last one.
                    Space space = new Space(itemView.getContext());
                    space.setLayoutParams(new ViewGroup.LayoutParams(30, LinearLayout.LayoutParams.WRAP_CONTENT));
                    imageContainer.addView(space);
                }
            }
        }
    }

    /**
     * Holds the washer profile header; its two button views are exposed so that onBindViewHolder
     * can attach the click handlers.
     */
    private static class HeaderCommentViewHolder extends RecyclerView.ViewHolder {

        ImageView acceptAvatar;
        TextView nameTv;
        TextView ratingTv;
        ImageView washManTypeIv;
        LinearLayout statLyt;
        TextView acceptId;
        AppCompatRatingBar ratingBar;
        TagFlowLayout tagFlowLayout;

        ImageView contactIv;
        ImageView rewardIv;

        HeaderCommentViewHolder(View itemView) {
            super(itemView);
            acceptAvatar = itemView.findViewById(R.id.acceptAvatar);
            nameTv = itemView.findViewById(R.id.name_tv);
            ratingTv = itemView.findViewById(R.id.rating_text);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            tagFlowLayout = itemView.findViewById(R.id.tags_container);
            statLyt = itemView.findViewById(R.id.data_stat_container);
            acceptId = itemView.findViewById(R.id.acceptNo);
            washManTypeIv = itemView.findViewById(R.id.wash_man_flag);
            contactIv = itemView.findViewById(R.id.contactIv);
            rewardIv = itemView.findViewById(R.id.rewardIv);
        }

        void bindUser(WashUser.WashUserItem user) {
            // With no profile yet, the header keeps its inflated defaults until setWashUser
            // redraws it.
            if (user == null) {
                return;
            }
            try {
                // The type string "2" hides the washer flag image; any other value, null included,
                // shows it.
                washManTypeIv.setVisibility("2".equals(user.getType()) ? View.GONE : View.VISIBLE);
                // The user id is zero-padded to five digits, so 42 shows as 00042, while a longer
                // id such as 123456 prints in full.
                acceptId.setText(String.format(Locale.CHINA, "%05d", Long.valueOf(user.getUserId())));
                GlideHelper.with(itemView.getContext())
                        .load(user.getAuthAvator())
                        .placeholder(R.drawable.wash_man_default_avatar)
                        .error(R.drawable.wash_man_default_avatar)
                        .circleCrop()
                        .into(acceptAvatar);

                // A missing real name leaves only the fixed suffix.
                nameTv.setText(String.format(Locale.CHINA, "%s车博士", StringUtils.nullToEmpty(user.getRealName())));

                // totalScore arrives as text, so "4.6" gives the label 4.6星等级 and 4.6 stars. A
                // null or non-numeric value throws into the catch below and leaves the tags and
                // stats unbound.
                float score = Float.parseFloat(user.getTotalScore());
                ratingTv.setText(String.format(Locale.CHINA, "%.1f星等级", score));
                ratingBar.setRating(score);
                // Each label is inflated from comment_tag_wash_user without a parent and given the
                // label's name, with a null name shown as empty.
                tagFlowLayout.setAdapter(new TagAdapter<CommentLabel>(user.getUserLabelList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, CommentLabel label) {
                        TextView textView = (TextView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.comment_tag_wash_user, null);
                        textView.setText(StringUtils.nullToEmpty(label.getName()));
                        return textView;
                    }
                });

                // The stat container is rebuilt from scratch on each bind so that repeated binds
                // do not append duplicate rows.
                statLyt.removeAllViews();

                // The rate is a fraction scaled to a whole percent by truncation, so "0.987"
                // becomes 98 and shows as 98%.
                int percent = (int) (Double.parseDouble(user.getTurnoverRate()) * 100);
                // Values line up by index with itemArr, completed order count first and then the
                // rate, so both lists must have the same length.
                List<String> value = Arrays.asList(String.valueOf(user.getCompleteOrderCount()), String.format(Locale.CHINA, "%d%%", percent));

                for (int i = 0; i < itemArr.length; i++) {
                    View v = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_comment_stat, statLyt, false);
                    TextView name = v.findViewById(R.id.nameTv);
                    TextView valueTv = v.findViewById(R.id.valueTv);
                    name.setText(itemArr[i]);
                    valueTv.setText(value.get(i));

                    statLyt.addView(v);
                    // A divider 1 pixel wide and 50dp tall goes only between entries, so two stats
                    // get one divider.
                    if (i != itemArr.length - 1) {
                        View divider = new View(itemView.getContext());
                        divider.setLayoutParams(new LinearLayout.LayoutParams(1, StringUtils.dpToPx(itemView.getContext(), 50)));
                        divider.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
                        statLyt.addView(divider);
                    }
                }
            } catch (Exception e) {
                // Any parse or binding failure stops the header part-way: views set before the
                // failure keep their new values and the rest keep their old ones.
                e.printStackTrace();
            }
        }
    }

    /**
     * Stat labels, completed order count and then turnover rate; their order must match the values
     * list built in bindUser.
     */
    private static final String[] itemArr = {"完成单量", "成交率"};

    /**
     * Implemented by the host screen to handle the header's phone and reward buttons.
     */
    public interface OnHeaderButtonClickListener{
        void onCallPhoneClick();
        void onRewardClick();
    }
}
