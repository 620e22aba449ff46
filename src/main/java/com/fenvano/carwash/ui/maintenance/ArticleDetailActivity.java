/*
 * Shows one article in detail. It is opened with a serialized Article through intentFor, fills the
 * views from that copy in initView, then has ArticleDetailViewModel load the article by id and
 * re-renders when the result arrives. onCreate loads only when the article field is already set,
 * and initView is the only place that reads the intent into it. The like button goes through
 * likeArticle and reflects the result in likeStateCallback. The spinner and error snackbar follow
 * the load's network state.
 */
package com.fenvano.carwash.ui.maintenance;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.MultiTransformation;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Article;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.FlowLayout;
import com.fenvano.carwash.ui.components.PictureViewActivity;
import com.fenvano.carwash.ui.components.TagAdapter;
import com.fenvano.carwash.ui.components.TagFlowLayout;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.util.SnackbarUtil;
import com.fenvano.carwash.util.StringUtils;
import com.fenvano.carwash.util.ToastUtils;
import com.zzhoujay.richtext.RichText;

import java.util.Arrays;
import java.util.Locale;

import javax.inject.Inject;

public class ArticleDetailActivity extends AppCompatActivity
        implements InjectionMarker, BaseActivityConfig {

    /**
     * Intent extra key written by intentFor and read back in initView, so both sides must use this
     * constant.
     */
    private static final String EXTRA_ARTICLE = "article";

    /**
     * Set by ArticleDetailActivity_MembersInjector; it must be in place before getViewModel runs,
     * because ViewModelProviders builds the view model through it.
     */
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Returns the view model scoped to this activity, so a recreated activity gets the same
     * instance and its already-loaded LiveData.
     */
    private ArticleDetailViewModel getViewModel(){
        return ViewModelProviders.of(this, factory).get(ArticleDetailViewModel.class);
    }

    private Article article;
    private ArticleDetailViewModel viewModel;

    public static Intent intentFor(Context context, Article article) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra(EXTRA_ARTICLE, article);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RichText.initCacheDir(this);
        this.viewModel = getViewModel();
        // Before any load, the field is only assigned from the intent; without it there is no id
        // to request, and no observers are registered.
        if (article == null) return;
        viewModel.showArticle(article.getId());
        viewModel.getArticle().observe(this, this::updateArticle);
        viewModel.networkState().observe(this, this::networkCallback);
        viewModel.likeState().observe(this,this::likeStateCallback);
    }

    /**
     * Shows the like request on the button: it is disabled while running and after success, and
     * re-enabled on failure so the user can retry.
     */
    private void likeStateCallback(OperationResult state){
        if (state == null) return;
        switch (state.getStatus()){
            case SUCCESS:
                //设置成功，更新额外信息
                //+1的情况
                likeTv.setText("✓ 已喜欢");
                likeTv.setEnabled(false);
                // The stored article is not reloaded after a like, so the heat count is bumped
                // locally: a like count of 12 is shown as 热度13.
                timeTv.setText(String.format(Locale.CHINA,"%s •阅读%d•热度%d",
                        article.getTimeFormat("yyyy-MM-dd HH:mm:ss"),
                        article.getViewsCount(),
                        article.getLikeCount() + 1L));
                break;
            case FAILED:
                likeTv.setText("+ 喜欢");
                likeTv.setEnabled(true);
                break;
            case RUNNING:
                likeTv.setEnabled(false);
                likeTv.setText("喜欢中...");
                break;
        }
    }

    /**
     * The spinner is visible only while the article request is RUNNING; FAILED also shows its
     * message in a snackbar, and SUCCESS just hides the spinner.
     */
    private void networkCallback(OperationResult networkState) {
        if (networkState == null) return;
        findViewById(R.id.progressBar)
                .setVisibility(networkState.getStatus() == OperationResult.Status.RUNNING ? View.VISIBLE : View.GONE);
        if (networkState.getStatus() == OperationResult.Status.FAILED) {
            ToastUtils.showSnackbar(networkState.getMessage(), this);
        }
    }

    /**
     * Replaces the intent copy with the loaded one, so later likes and clicks use server values;
     * unlike initView's line, this time line includes the heat count.
     */
    private void updateArticle(Article article) {
        this.article = article;
        timeTv.setText(String.format(Locale.CHINA,"%s •阅读%d•热度%d",
                article.getTimeFormat("yyyy-MM-dd HH:mm:ss"),
                article.getViewsCount(),article.getLikeCount()));
        // The server marks a liked article with the string "1"; any other value, null included,
        // counts as not liked and leaves the button clickable.
        this.isLike = "1".equals(article.getIsLike());
        likeTv.setText(isLike ? "✓ 已喜欢" : "+ 喜欢");
        likeTv.setEnabled(!isLike);

        String content = StringUtils.nullToEmpty(article.getContent());
        configRichText(content);

        String labels = StringUtils.nullToEmpty(article.getLabels());
        // Labels are comma separated, so "oil,tyre" gives two tags; a null becomes an empty
        // string, which split turns into a single empty label.
        String[] split = labels.split(",");
        tagFlowLayout.setAdapter(new TagAdapter<String>(Arrays.asList(split)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tvTag = (TextView) getLayoutInflater().inflate(R.layout.article_tag_item,
                        parent, false);
                tvTag.setText(s);
                return tvTag;
            }
        });
    }

    /**
     * Passes the article body to the RichText chain bound to contentTv; the click callback copies the
     * image URL list into an array and opens PictureViewActivity at the clicked index.
     */
    private void configRichText(String content){
        RichText.from(content)
                .autoFix(true)
                .size(Integer.MAX_VALUE,Integer.MIN_VALUE)
                .resetSize(true)
                .imageClick((imageUrls, clickedImageIndex) -> {
                    String[] array = imageUrls.toArray(new String[0]);
                    startActivity(PictureViewActivity.intentFor(this,array,clickedImageIndex));
                })
                .into(contentTv);
    }

    private TextView timeTv,contentTv,likeTv;
    private TagFlowLayout tagFlowLayout;
    /**
     * Like flag from the last loaded article; it is passed to likeArticle, which only submits when
     * it is false.
     */
    boolean isLike = false;
    @Override
    public void initView() {
        setContentView(R.layout.activity_article_detail);
        TextView titleTv = (TextView) findViewById(R.id.titleTv);
        TextView nameTv = (TextView) findViewById(R.id.nameTv);
        timeTv = (TextView) findViewById(R.id.timeTv);
        contentTv = (TextView) findViewById(R.id.contentTv);
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.label_grid);
        likeTv = (TextView) findViewById(R.id.likeTv);

        TextView summaryTv = (TextView) findViewById(R.id.summaryTv);
        ImageView avatarIv = (ImageView) findViewById(R.id.avatarIv);

        ImageView summaryIv = (ImageView) findViewById(R.id.summaryIv);

        // Returning here leaves every view empty, and onCreate then skips loading.
        article = (Article) getIntent().getSerializableExtra(EXTRA_ARTICLE);
        if (article == null) return;
        //基本信息
        titleTv.setText(StringUtils.nullToEmpty(article.getTitle()));

        nameTv.setText(article.getCreatePerson() == null ? getString(R.string.app_name) : article.getCreatePerson());
        // This first line shows only the time and views; the heat count appears once the loaded
        // article arrives.
        timeTv.setText(String.format(Locale.CHINA, "%s •阅读%d",
                article.getTimeFormat("yyyy-MM-dd HH:mm:ss"), article.getViewsCount()));

        summaryTv.setText(StringUtils.nullToEmpty(article.getSummary()));

        GlideHelper.with(this)
                .load(article.getLableIcon())
                .placeholder(R.mipmap.app_launcher)
                .error(R.mipmap.app_launcher)
                .circleCrop()
                .into(avatarIv);

        //加载头像，文章图片
        GlideHelper.with(this)
                .load(article.getImgUrl())
                .transform(new MultiTransformation(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(10)))
                .into(summaryIv);
        // Only URLs starting with "http" open the viewer; the listener reads the article field
        // when clicked, so after loading it uses the loaded copy's URL.
        summaryIv.setOnClickListener(v -> {
            if (StringUtils.nullToEmpty(article.getImgUrl()).startsWith("http")) {
                startActivity(PictureViewActivity.intentFor(this, new String[]{article.getImgUrl()}, 0));
            }
        });

        likeTv.setOnClickListener(v -> {
            // Logged-in users send the like with the current isLike flag; everyone else gets a
            // snackbar whose action opens LoginActivity.
            if (ToastUtils.isLoggedIn(this)){ //已登陆
                viewModel.likeArticle(article.getId(),isLike);
            }else {
                SnackbarUtil.showWithMargin(Snackbar.make(findViewById(android.R.id.content),
                        "请先登录！",Snackbar.LENGTH_LONG)
                                .setAction("前往登录", v1 -> {
                                    startActivity(new Intent(this, LoginActivity.class));
                                }),
                        20, 20);
            }
        });
    }

    @Override
    public int getToolbarTitle() {
        return R.string.article_detail;
    }

}
