/*
 * Compound row view that inflates view_user_item into itself, fills its icon and title from the
 * UserTabItem styleable attributes, and lets callers later change the text, the icon and a badge
 * count. The constructor must run initViews before loadAttributes, because loading attributes
 * writes into the child views and reads the stored context.
 */
package com.fenvano.carwash.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.image.GlideHelper;

public class UserTabItem extends FrameLayout {

    Context context;
    private TextView titleText;
    private ImageView iconView;
    private TextView countText;

    public UserTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
        loadAttributes(attrs);
    }

    private void initViews(Context context) {
        this.context = context;

        View view = inflate(context, R.layout.view_user_item, this);

        titleText = view.findViewById(R.id.tv_user_item_text);
        iconView = view.findViewById(R.id.iv_user_item_icon);
        countText = view.findViewById(R.id.tv_user_item_count);
    }

    /**
     * Styleable index 0 is the icon, falling back to app_launcher when unset; index 1 is the
     * title, resolved as a string resource when it is a reference and read as a literal string
     * otherwise.
     */
    private void loadAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserTabItem);

        GlideHelper.with(context)
                .load(typedArray.getResourceId(0, R.mipmap.app_launcher))
                .into(iconView);

        int resourceId = -1;
        if ((resourceId = typedArray.getResourceId(1, -1)) != -1) {
            titleText.setText(getResources().getString(resourceId));
        } else {
            titleText.setText(typedArray.getString(1));
        }

        typedArray.recycle();
    }

    public void setText(String text){
        titleText.setText(text);
    }

    public void setText(@StringRes int resid){
        titleText.setText(resid);
    }

    public void setIcon(@DrawableRes int iconRes){
        GlideHelper.with(context)
                .load(iconRes)
                .into(iconView);
    }

    /**
     * Zero or negative counts hide the badge; counts above 99 are capped, so 150 shows "99" while
     * 5 shows "5".
     */
    public void setCount(int count){
        if(count > 0){
            countText.setVisibility(View.VISIBLE);
            if(count > 99){
                countText.setText("99");
            }else{
                countText.setText(String.valueOf(count));
            }
        }else {
            countText.setVisibility(View.GONE);
        }
    }
}
