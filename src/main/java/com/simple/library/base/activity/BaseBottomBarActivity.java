/*
 * Bottom tab screen: onCreate inflates one bar item per BottomBarBean, shows the first tab, then
 * runs the subclass's processingLogic and requestData. selectTab is the single switch point; it
 * swaps fragments in R.id.fl_container and restyles every bar item. Fragments and bar entries are
 * paired by position, so there must be at least as many fragments as bar entries, in the same
 * order.
 */
package com.simple.library.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.simple.library.R;
import com.simple.library.base.adapter.BottomBarBean;

import java.util.List;

/**
 * 底部导航页：上面是 Fragment 容器，下面是由 getBottomBarList() 生成的导航栏，第 i 个对应 getFragmentList() 的第 i 个
 */
public abstract class BaseBottomBarActivity extends BaseActivity {

    private List<Fragment> fragmentList;

    private List<BottomBarBean> bottomBarList;

    private LinearLayout llBottomBar;

    /**
     * -1 means no tab is shown yet, so the first selectTab call has nothing to hide.
     */
    private int currentIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_bar);
        fragmentList = getFragmentList();
        bottomBarList = getBottomBarList();
        llBottomBar = findViewById(R.id.ll_bottom_bar);
        for (int i = 0; i < bottomBarList.size(); i++) {
            View item = LayoutInflater.from(this).inflate(R.layout.item_bottom_bar, llBottomBar, false);
            // Copied into a final local so each click lambda keeps its own fixed index.
            final int index = i;
            item.setOnClickListener(v -> selectTab(index));
            // Width 0 with weight 1 splits the bar evenly, e.g. four items each take a quarter.
            llBottomBar.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(0);
        processingLogic(savedInstanceState);
        requestData();
    }

    /**
     * 切换到第 index 个 tab
     */
    protected void selectTab(int index) {
        // Tapping the current tab again does nothing, so the fragment is neither re-added nor is
        // the bar rewritten.
        if (index == currentIndex) {
            return;
        }
        Fragment fragment = fragmentList.get(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            transaction.hide(fragmentList.get(currentIndex));
        }
        // Fragments are added once and afterwards only hidden or shown, so their views and state
        // survive tab switches.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_container, fragment);
        }
        // commitNow applies the change immediately, so currentIndex matches what is on screen when
        // this method returns.
        transaction.commitNow();
        currentIndex = index;
        for (int i = 0; i < llBottomBar.getChildCount(); i++) {
            View item = llBottomBar.getChildAt(i);
            BottomBarBean bean = bottomBarList.get(i);
            boolean selected = i == index;
            item.setSelected(selected);
            ((ImageView) item.findViewById(R.id.iv_icon)).setImageResource(selected ? bean.getSelectedIcon() : bean.getIcon());
            TextView tvName = item.findViewById(R.id.tv_name);
            tvName.setText(bean.getName());
            tvName.setTextColor(ContextCompat.getColor(this, selected ? R.color.color_default : R.color.color_tab));
        }
    }

    protected abstract List<Fragment> getFragmentList();

    protected abstract List<BottomBarBean> getBottomBarList();

    public abstract void processingLogic(Bundle savedInstanceState);

    public abstract void requestData();
}
