/*
 * Builds a bottom navigation tab in code and repaints it from a Config. config() stores the
 * Config, sets the title and shows or hides the badge, then calls updateState with the view's
 * current selection. setSelected also calls updateState, so config() and setSelected can come in
 * either order. updateState picks colour, bundled icon and icon URL for the state, and loads the
 * URL with Glide only for server configs.
 */
package com.fenvano.carwash.ui.components;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.fenvano.carwash.image.GlideHelper;

/**
 * One tab of BottomTabs: an icon above a title, with an optional badge image at the icon's top
 * right. setSelected switches icon and title colour between the normal and selected look. A
 * config from the server shows its icon URLs, with the bundled icons as placeholder and fallback.
 */
public class BottomTabItem extends FrameLayout {

    private ImageView iconIv;
    private TextView titleTv;
    private ImageView badgeIv;
    /**
     * Null until config() is called; updateState returns early while it is null, so setSelected
     * before config() only flips the View's selected flag.
     */
    private Config config;
    /**
     * Kept for the owner of the tab; this class only stores and returns it.
     */
    private int indexInTab;

    public BottomTabItem(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);

        iconIv = new ImageView(context);
        content.addView(iconIv, new LinearLayout.LayoutParams(dp(24), dp(24)));

        titleTv = new TextView(context);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        titleTv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        content.addView(titleTv, titleParams);

        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        badgeIv = new ImageView(context);
        // Stays hidden until config() finds both showBadge and a non-empty badgeIconUrl.
        badgeIv.setVisibility(GONE);
        // With CENTER_HORIZONTAL the FrameLayout shifts the child by its left margin from the
        // centred spot: the 24dp badge would span centre-12dp to centre+12dp, and the 24dp margin
        // moves it to centre+12dp to centre+36dp, starting at the 24dp icon's right edge.
        LayoutParams badgeParams = new LayoutParams(dp(24), dp(14), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.leftMargin = dp(24);
        badgeParams.topMargin = dp(2);
        addView(badgeIv, badgeParams);
    }

    public void config(Config config) {
        this.config = config;
        titleTv.setText(config.title);
        // Both conditions are needed: showBadge with a null or empty URL still hides the badge.
        if (config.showBadge && !TextUtils.isEmpty(config.badgeIconUrl)) {
            badgeIv.setVisibility(VISIBLE);
            GlideHelper.with(getContext()).load(config.badgeIconUrl).into(badgeIv);
        } else {
            badgeIv.setVisibility(GONE);
        }
        // Reapplies colour and icon for the selection the view already has, because setSelected
        // may have run before this config arrived.
        updateState(isSelected());
    }

    public int getIndexInTab() {
        return indexInTab;
    }

    public void setIndexInTab(int indexInTab) {
        this.indexInTab = indexInTab;
    }

    @Override
    public void setSelected(boolean selected) {
        // The base call keeps the View's own selected state, which config() later reads back
        // through isSelected().
        super.setSelected(selected);
        updateState(selected);
    }

    private void updateState(boolean selected) {
        if (config == null) return;
        // The colours go straight to setTextColor, so they must be colour values, not colour
        // resource ids.
        titleTv.setTextColor(selected ? config.selectedColor : config.normalColor);
        int iconRes = selected ? config.selectedIcon : config.normalIcon;
        String iconUrl = selected ? config.selectedIconUrl : config.normalIconUrl;
        // A server config with a non-empty URL loads that URL and shows the bundled drawable while
        // loading and on failure. A local config, or an empty URL for this state, sets the
        // drawable directly.
        if (config.fromServer && !TextUtils.isEmpty(iconUrl)) {
            GlideHelper.with(getContext()).load(iconUrl)
                    .apply(new RequestOptions().placeholder(iconRes).error(iconRes)).into(iconIv);
        } else {
            iconIv.setImageResource(iconRes);
        }
    }

    private int dp(int value) {
        // Rounds dp to pixels: 24dp at density 2.75 gives 66px, and 11dp at density 1.5 gives
        // 16.5, which rounds to 17px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Fixed look of one tab, made only through Builder; any value the caller never sets stays 0,
     * false or null.
     */
    public static class Config {
        private final int selectedColor;
        private final int normalColor;
        private final boolean fromServer;
        private final String normalIconUrl;
        private final String selectedIconUrl;
        private final String badgeIconUrl;
        private final boolean showBadge;
        private final String title;
        private final int normalIcon;
        private final int selectedIcon;

        private Config(Builder builder) {
            selectedColor = builder.selectedColor;
            normalColor = builder.normalColor;
            fromServer = builder.fromServer;
            normalIconUrl = builder.normalIconUrl;
            selectedIconUrl = builder.selectedIconUrl;
            badgeIconUrl = builder.badgeIconUrl;
            showBadge = builder.showBadge;
            title = builder.title;
            normalIcon = builder.normalIcon;
            selectedIcon = builder.selectedIcon;
        }

        /**
         * Each setter returns the builder for chaining, and build() copies the current values, so
         * one builder can produce several Configs.
         */
        public static class Builder {
            private int selectedColor;
            private int normalColor;
            private boolean fromServer;
            private String normalIconUrl;
            private String selectedIconUrl;
            private String badgeIconUrl;
            private boolean showBadge;
            private String title;
            private int normalIcon;
            private int selectedIcon;

            public Builder setSelectedColor(int selectedColor) {
                this.selectedColor = selectedColor;
                return this;
            }

            public Builder setNormalColor(int normalColor) {
                this.normalColor = normalColor;
                return this;
            }

            public Builder setFromServer(boolean fromServer) {
                this.fromServer = fromServer;
                return this;
            }

            public Builder setNormalIconUrl(String normalIconUrl) {
                this.normalIconUrl = normalIconUrl;
                return this;
            }

            public Builder setSelectedIconUrl(String selectedIconUrl) {
                this.selectedIconUrl = selectedIconUrl;
                return this;
            }

            public Builder setBadgeIconUrl(String badgeIconUrl) {
                this.badgeIconUrl = badgeIconUrl;
                return this;
            }

            public Builder setShowBadge(boolean showBadge) {
                this.showBadge = showBadge;
                return this;
            }

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setNormalIcon(@DrawableRes int normalIcon) {
                this.normalIcon = normalIcon;
                return this;
            }

            public Builder setSelectedIcon(@DrawableRes int selectedIcon) {
                this.selectedIcon = selectedIcon;
                return this;
            }

            public Config build() {
                return new Config(this);
            }
        }
    }
}
