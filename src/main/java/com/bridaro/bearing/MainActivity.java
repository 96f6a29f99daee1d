/*
 * Hosts the main screen: a five-tab bar linked to a non-swipeable pager of five fragments, plus
 * ads. initView runs in a fixed order: initTabs builds the tabs, initPager attaches the fragments
 * and links the tab segment to the pager, then initAd loads a full-screen video and fills the
 * banner unless ads are disabled. Tab i selects fragment i, so the tab list and the fragment list
 * must stay in the same order.
 */
package com.bridaro.bearing;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.bridaro.bearing.ad.AdActivity;
import com.bridaro.bearing.ad.AdConfig;
import com.bridaro.bearing.ad.AdManager;
import com.bridaro.bearing.base.BaseFragment;
import com.bridaro.bearing.fragment.HomeFrament;
import com.bridaro.bearing.fragment.SettingFragment;
import com.bridaro.bearing.fragment.Tab2Frament;
import com.bridaro.bearing.fragment.Tab3Frament;
import com.bridaro.bearing.fragment.Tab4Fragment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AdActivity {

    private HashMap<String, Object> map = new HashMap();
    /**
     * Pages in tab order; index 0 is the first tab, index 4 the last.
     */
    private ArrayList<BaseFragment> fragments;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private void initPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new Tab4Fragment());
        fragments.add(new SettingFragment());

        // The adapter keeps this same list, so it serves these instances instead of creating a
        // fragment per position.
        PageAdapter adapter = new PageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        // Swiping is off, so only tab taps change the page.
        viewPager.setSwipeable(false);

        // false keeps the tabs built in initTabs instead of taking titles from the adapter, which
        // defines no page titles; this call must come after initTabs.
        tabSegment.setupWithViewPager(viewPager, false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Fades the screen in on entry.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initPager();

        initAd();
    }

    /**
     * Builds five tabs from one shared builder; settings made once (bold typeface, 13dp text, icon
     * scale 1) carry over to every later build call, while each tab sets its own icons and text.
     */
    private void initTabs() {
        com.qmuiteam.qmui.widget.tab.QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1f);
        // 13dp converted to pixels for this screen's density, used for both normal and selected
        // text so the label size does not change on selection.
        int dp13 = QMUIDisplayHelper.dp2px(this, 13);
        tabBuilder.setTextSize(dp13, dp13);
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("转盘");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabItem1 = tabBuilder.build(this);


        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.setText("猜词");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabItem2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.setText("脑筋急转弯");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabItem3 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        tabBuilder.setText("数字训练");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabItem4 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        tabBuilder.setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabItem5 = tabBuilder.build(this);

        tabSegment.addTab(tabItem1);
        tabSegment.addTab(tabItem2);
        tabSegment.addTab(tabItem3);
        tabSegment.addTab(tabItem4);
        tabSegment.addTab(tabItem5);
        // Refreshes the segment so the added tabs are laid out.
        tabSegment.notifyDataChanged();
    }

    private void initAd() {
        // With ads disabled, neither the video nor the banner is loaded.
        if (AdConfig.adDisabled) {
            return;
        }
        AdManager adManager = AdManager.getInstance();
        // The manager is a shared instance, so it is given this activity before loading.
        adManager.setActivity(this);
        adManager.loadFullScreenVideo(false);
        showAds(bannerView);
    }


    /**
     * Serves the fragments list by position; count and positions follow that list directly.
     */
    private class PageAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public PageAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; position ranges from 0 to size minus 1.
            return fragments.get(position);
        }
    }
}
