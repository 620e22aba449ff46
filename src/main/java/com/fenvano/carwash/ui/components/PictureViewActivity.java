/*
 * A full-screen image viewer that pages through the URLs passed by intentFor, starting at the
 * given index. initViewPager builds one zoomable view per non-empty URL and loads it with Glide.
 * The views are handed to a pager adapter that keeps them all in memory. A label tracks the
 * position as "current/total", a long press offers to save the shown image, and an upward swipe
 * plays a short exit animation and then closes the activity.
 */
package com.fenvano.carwash.ui.components;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.util.MediaSaver;
import com.fenvano.carwash.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PictureViewActivity extends AppCompatActivity {

    public static Intent intentFor(Context context, String[] images, int index) {
        Intent intent = new Intent(context, PictureViewActivity.class);
        intent.putExtra("image_urls", images);
        intent.putExtra("image_index", index);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_view);
        // On API 19 and later the status bar is made translucent so the image can extend under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initViewPager();

        findViewById(R.id.close).setOnClickListener(v -> onBackPressed());

    }

    private void initViewPager() {
        ViewPager viewPager = (ViewPager)findViewById(R.id.viewpager);
        List<View> views = new ArrayList<>();
        String[] imageUrls = (String[]) getIntent().getExtras().get("image_urls");
        int index = getIntent().getIntExtra("image_index", 0);
        // With no URL array the pager gets no adapter and the label keeps its layout text.
        if (imageUrls == null) return;
        for (String url : imageUrls) {
            // Empty URLs are dropped, so the start index counts kept pages rather than positions
            // in the array.
            if (TextUtils.isEmpty(url)) continue;
            ImageViewTouch imageView = new ImageViewTouch(this);

            imageView.setSwipeUpGestureListener(() -> setImageViewAnimator(imageView));

            imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            GlideHelper.with(this)
                    .load(url)
                    .placeholder(R.drawable.full_picture_placeholder)
                    .error(R.drawable.full_picture_placeholder)
                    .into(imageView);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Returning true consumes the long press. Saving takes the view's drawing cache, so it
            // stores what is currently drawn, including any zoom, rather than the source file. A
            // timestamp makes each saved title distinct, and the toast appears only when a path
            // comes back.
            imageView.setOnLongClickListener(v -> {
                ItemsDialog.newInstance()
                        .show(new String[] { "保存图片" }, (DialogInterface.OnClickListener) (dialog, which) -> {
                            imageView.buildDrawingCache();
                            Bitmap bitmap = imageView.getDrawingCache();
                            String path = MediaSaver.saveImage(getContentResolver(), bitmap,
                                    "晴空图片" + System.currentTimeMillis(), "");
                            if (!TextUtils.isEmpty(path)) {
                                ToastUtils.show("图片保存成功！路径：" + path, PictureViewActivity.this);
                            }
                        }, getSupportFragmentManager());
                return true;
            });
            views.add(imageView);
        }
        viewPager.setAdapter(new PicturePagerAdapter(views));
        viewPager.setCurrentItem(index, false);
        final TextView label = (TextView) findViewById(R.id.label);
        // For example, starting at index 2 of 5 kept images shows "3/5". Page changes then update
        // the label through onPageSelected.
        label.setText(String.format(Locale.CHINA, "%d/%d", viewPager.getCurrentItem() + 1, views.size()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                label.setText(String.format(Locale.CHINA, "%d/%d", position + 1, views.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The set would run 500 ms, but after 200 ms it is ended, which jumps the view to its final
     * values of offset 0 and full opacity. Making the view invisible first hides that jump before
     * finish closes the activity.
     */
    private void setImageViewAnimator(final ImageView view) {
        ObjectAnimator animUp = ObjectAnimator.ofFloat(view, "translationY", 0f, -2000f, 0f);
        ObjectAnimator animFade = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f, 1f);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(animUp, animFade);
        animatorSet.start();
        new Handler().postDelayed(() -> {
            animatorSet.end();
            view.setVisibility(View.INVISIBLE);
            finish();
        }, 200);
    }

    /**
     * Pages are prebuilt views held for the adapter's whole life. destroyItem only detaches a
     * view, so the same instance is reattached when the page returns.
     */
    private static class PicturePagerAdapter extends PagerAdapter {

        private List<View> views;

        PicturePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is enough to match a view
            // to its key.
            return view == object;
        }
    }
}
