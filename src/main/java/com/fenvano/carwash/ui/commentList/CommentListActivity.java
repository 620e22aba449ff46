/*
 * Builds the comment list screen. Two CommentListFragment pages go into a NoScrollViewPager
 * through FragmentListAdapter, and a TabLayout bound to that pager then gets its two tab titles.
 * The fragments receive the comment types 1 (car service) and 2 (mall) under the key
 * arguments_comment_type.
 */
package com.fenvano.carwash.ui.commentList;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.fenvano.carwash.R;
import com.fenvano.carwash.adapter.FragmentListAdapter;
import com.fenvano.carwash.customView.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 用户评论列表的页面
 */
public final class CommentListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_comment_list);
        //Fragment list
        CommentListFragment fragment1 = new CommentListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("arguments_comment_type", CommentListFragment.COMMENT_TYPE_CAR);
        fragment1.setArguments(bundle1);
        CommentListFragment fragment2 = new CommentListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("arguments_comment_type", CommentListFragment.COMMENT_TYPE_MALL);
        fragment2.setArguments(bundle2);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);

        //Adapter
        FragmentListAdapter adapter = new FragmentListAdapter(this, fragments,
                getSupportFragmentManager());

        NoScrollViewPager viewPager = findViewById(R.id.vp_comment_list);
        viewPager.setAdapter(adapter);
        // The limit equals the page count (2 here), so neither fragment is torn down while the
        // other tab is shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        TabLayout tabLayout = findViewById(R.id.tl_comment_list);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates the tabs from the adapter, so the titles must be set after
        // it; they replace any titles the adapter supplied, and the null checks skip a tab the
        // adapter did not produce.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            tab.setText(R.string.comment_car);
        }
        tab = tabLayout.getTabAt(1);
        if (tab != null) {
            tab.setText(R.string.comment_mall);
        }
    }
}
