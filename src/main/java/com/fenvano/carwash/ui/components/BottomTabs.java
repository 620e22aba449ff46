/*
 * A card that holds a horizontal row of BottomTabItem views built from a list of configs. setItems
 * rebuilds the row and marks the tab at currentTabPosition as selected. A click on a tab moves the
 * selected state, reports either a new selection or a reselection to the matching listener, and
 * then records the new position. The tab list and the container's children are kept in the same
 * order, so one index works for both.
 */
package com.fenvano.carwash.ui.components;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvano.carwash.R;

import java.util.ArrayList;
import java.util.List;

public class BottomTabs extends CardView {

  private int currentTabPosition;

  private List<BottomTabItem> bottomTabItemList = new ArrayList<>();

  public interface OnTabSelectedListener {
    void onTabSelected(int position);
  }

  public interface OnTabReSelectListener {
    void onTabReselect(int position);
  }

  private OnTabSelectedListener onTabSelectedListener;
  private OnTabReSelectListener onTabReSelectListener;

  private List<BottomTabItem.Config> configList = new ArrayList<>();
  private LinearLayout tabContainer;

  public BottomTabs(Context context) {
    this(context, null);
  }

  public BottomTabs(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BottomTabs(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // All constructors funnel here, so the container is created and attached exactly once.
    init(context);
  }

  public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
    this.onTabSelectedListener = onTabSelectedListener;
  }

  public void setOnTabReSelectListener(OnTabReSelectListener onTabReSelectListener) {
    this.onTabReSelectListener = onTabReSelectListener;
  }

  private void init(Context context) {
    tabContainer = new LinearLayout(context);
    initializeViews();
  }

  private void initializeViews() {
    tabContainer.removeAllViews();
    tabContainer.setOrientation(LinearLayout.HORIZONTAL);
    tabContainer.setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    tabContainer.setGravity(Gravity.CENTER);
    addView(tabContainer);
  }

  public int getCurrentTabPosition() {
    return currentTabPosition;
  }

  /**
   * Only changes the stored index; tabs built earlier keep their selected state until setItems or
   * notifyChange rebuilds them.
   */
  public void setCurrentTabPosition(int currentTabPosition) {
    this.currentTabPosition = currentTabPosition;
  }

  public LinearLayout getTabContainer() {
    return tabContainer;
  }

  public void setItems(@NonNull List<BottomTabItem.Config> configList) {
    this.configList = configList;
    tabContainer.removeAllViews();
    bottomTabItemList.clear();
    // The dimension resource is given in pixels and is rounded to a whole-pixel height for each
    // tab; equal weights of 1 split the row width evenly.
    int height =  Math.round(getContext().getResources().getDimension(R.dimen.bottom_navigation_height));

    int i = 0;
    for (BottomTabItem.Config config : configList) {
      BottomTabItem tab = new BottomTabItem(getContext());
      tab.config(config);
      // This index is what a click later reports, so it must match the tab's place in the
      // container.
      tab.setIndexInTab(i);
      tab.setSelected(i == currentTabPosition);
      tab.setOnClickListener(this::handleClick);
      tab.setLayoutParams(new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          height,
          1f
      ));
      bottomTabItemList.add(tab);
      tabContainer.addView(tab);
      i++;
    }
  }

  public void notifyChange() {
    setItems(configList);
  }

  public List<BottomTabItem> getBottomTabItemList() {
    return bottomTabItemList;
  }

  private void handleClick(View v) {
    // The old tab is looked up by the stored position before the new one is marked, so a click on
    // the current tab deselects and then reselects the same view.
    BottomTabItem oldTab = getCurrentTab();
    BottomTabItem tab = (BottomTabItem) v;
    oldTab.setSelected(false);
    tab.setSelected(true);
    updateSelectedTab(tab.getIndexInTab());
  }


  private void updateSelectedTab(int position) {
    // The comparison happens before currentTabPosition is updated; otherwise every click would
    // count as a reselection.
    if (position != currentTabPosition) {
      if (onTabSelectedListener != null) {
        onTabSelectedListener.onTabSelected(position);
      }
    } else {
      if (onTabReSelectListener != null) {
        onTabReSelectListener.onTabReselect(position);
      }
    }
    currentTabPosition = position;
  }

  public BottomTabItem getCurrentTab() {
    return getTabAtPosition(getCurrentTabPosition());
  }

  public BottomTabItem getTabAtPosition(int position) {
    return (BottomTabItem) tabContainer.getChildAt(position);
  }
}
