/*
 * Shows a list of Advertise images as swipeable ViewPager pages, with a row of dots and optional
 * timed paging. load() copies the list, installs a new adapter and rebuilds the dots. The adapter
 * and the auto-play task both read advertiseList, so the list must change only through load(). The
 * playing flag records that start() was called, so a detach pauses the timer and a later attach
 * resumes it.
 */
package com.fenvano.carwash.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.image.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Advertisement banner: one page per ad image, dots at the bottom mark the current page, and after
 * start() the pages turn every AUTO_PLAY_DELAY milliseconds until stopAutoPlay().
 */
public class Carousel extends FrameLayout {

    /**
     * Milliseconds between page turns, and also the wait before the first turn after start() or a
     * reattach.
     */
    private static final long AUTO_PLAY_DELAY = 3000;

    private ViewPager viewPager;
    private LinearLayout indicatorContainer;
    private List<Advertise> advertiseList = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private Handler handler = new Handler();
    private boolean playing;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // Moves forward one page and wraps: with 3 ads, page 2 goes to (2+1)%3 = 0. With fewer
            // than two ads nothing moves, but the task still reschedules itself and keeps ticking
            // until it is removed.
            if (advertiseList.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % advertiseList.size());
            }
            handler.postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public Carousel(Context context) {
        this(context, null);
    }

    public Carousel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(indicatorContainer, params);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public Carousel load(List<Advertise> list) {
        // Copies the given list, so later changes to it don't reach the pages; a null list gives
        // an empty carousel.
        advertiseList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        // Replaces any earlier adapter, so pages built from the previous list are dropped.
        viewPager.setAdapter(new AdvertisePagerAdapter());
        indicatorContainer.removeAllViews();
        // Dots appear only for two or more ads; with one ad the container stays empty and
        // updateIndicator(0) paints nothing.
        if (advertiseList.size() > 1) {
            for (int i = 0; i < advertiseList.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = dp(3);
                params.rightMargin = dp(3);
                indicatorContainer.addView(dot, params);
            }
        }
        updateIndicator(0);
        return this;
    }

    public void start() {
        // Removes any pending turn first, so repeated start() calls never stack several timers.
        stopAutoPlay();
        playing = true;
        handler.postDelayed(autoPlayTask, AUTO_PLAY_DELAY);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(autoPlayTask);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only when start() was called and stopAutoPlay() was not; the earlier callback is
        // removed first so a reattach cannot leave two pending.
        if (playing) {
            handler.removeCallbacks(autoPlayTask);
            handler.postDelayed(autoPlayTask, AUTO_PLAY_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A row scrolled out of a list must not keep paging in the background.
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            // Builds a new oval for each dot on every call: the current dot is opaque white and
            // the others are white at alpha 0x80 out of 0xFF, about half.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            indicatorContainer.getChildAt(i).setBackground(drawable);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Advertise advertise);
    }

    /**
     * Builds one ImageView page per ad on demand; getCount reads advertiseList as it is at that
     * moment.
     */
    private class AdvertisePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return advertiseList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final Advertise advertise = advertiseList.get(position);
            GlideHelper.with(container.getContext())
                    .load(advertise.getImg())
                    .into(imageView);
            // Captures this page's position and ad, and reads the listener at click time, so a
            // listener set after load() still receives clicks.
            imageView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, advertise);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same ImageView that instantiateItem returned as the page key, which is
            // why isViewFromObject compares by identity.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
