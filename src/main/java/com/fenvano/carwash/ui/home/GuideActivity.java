/*
 * Intro pager that shows three full-screen images in a ViewPager with a row of indicator dots. It
 * writes the first-load preference as false as soon as it is created, so HomeActivity's check,
 * which defaults to true, won't launch it again. The pages are built in advance into viewList and
 * served by position from the adapter, while the page-change listener recolours the dots in
 * indicatorViewList, which holds one dot per page. Tapping the last page, the only one that shows
 * the experienceNow view, acts as Back.
 */
package com.fenvano.carwash.ui.home;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.GuideViewPagerBinding;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {

    /**
     * Key shared with HomeActivity, which reads it with a default of true.
     */
    public static final String PREF_FIRST_LOAD = "pref_first_load_v2";

    private GuideViewPagerBinding binding;

    /**
     * Pre-built pages; the list index is the pager position.
     */
    List<View> viewList = new ArrayList<>();
    /**
     * Indicator dots in page order, so the selected position indexes the matching dot.
     */
    private List<View> indicatorViewList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.guild_view);

        initGuideView();

        // Written right after setup, whether or not the user goes on to view every page.
        PreferenceUtils.putBoolean(this, PREF_FIRST_LOAD, false);
    }

    private void initGuideView() {
        viewList.clear();

        // Array order is page order; the last image is recognised by its resource id so that only
        // its page shows the button.
        int[] splashs = {R.drawable.launch1, R.drawable.launch2, R.drawable.launch3};

        for (int i = 0; i < splashs.length; i++) {
            View view = getLayoutInflater().inflate(R.layout.guide_item, null);

            ImageView imageView = view.findViewById(R.id.guideImage);
            TextView experienceNow = view.findViewById(R.id.experienceNow);
            GlideHelper.with(this)
                    .load(splashs[i])
                    .centerCrop()
                    .into(imageView);
            if (splashs[i] == R.drawable.launch3) {
                experienceNow.setVisibility(View.VISIBLE);
            }
            viewList.add(view);
        }

        binding.getRoot().setVisibility(View.VISIBLE);
        // setupIndicators runs at the end of this method, before any page can be selected, so the
        // listener below always has a dot for each position.
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every dot goes back to the inactive colour before the selected one is
                // recoloured, so only one dot is active.
                for (View item : indicatorViewList) {
                    ((GradientDrawable) item.getBackground()).setColor((Color.parseColor("#999999")));
                }
                ((GradientDrawable) indicatorViewList.get(position).getBackground())
                        .setColor(Color.parseColor("#21ab4f"));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        setupIndicators(splashs);
    }

    /**
     * Clears the list and the container first so that repeated calls don't stack dots. The first
     * dot starts active to match page 0, and each background must be a GradientDrawable for the
     * cast to work.
     */
    private void setupIndicators(int[] splashs) {
        indicatorViewList.clear();
        binding.guideIndicator.removeAllViews();

        for (int i = 0; i < splashs.length; i++) {
            View view = getLayoutInflater().inflate(R.layout.guide_indicator, binding.guideIndicator,
                    false);
            ((GradientDrawable) view.getBackground()).setColor(Color.parseColor(i == 0 ?
                    "#21ab4f" :
                    "#999999"));

            binding.guideIndicator.addView(view);
            indicatorViewList.add(view);
        }
    }

    private final PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds the pre-built page and returns that same view as the key, which
            // isViewFromObject compares by identity.
            container.addView(viewList.get(position));
            if (position == viewList.size() - 1) {
                // Tapping the final page goes Back, which leaves the guide.
                viewList.get(position).setOnClickListener(v -> onBackPressed());
            }
            return viewList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in viewList so the same instance is added again
            // when the page comes back.
            container.removeView(viewList.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            return arg0 == arg1;
        }
    };

}
