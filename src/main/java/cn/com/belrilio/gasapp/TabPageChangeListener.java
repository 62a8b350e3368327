/*
 * Keeps a bottom tab bar of positions 0 to 4 in step with the ViewPager. On each page selection it
 * sets the new tab's icon, underline and label to their selected resources, returns the tab
 * recorded as previous to its normal ones, and builds a TranslateAnimation for the indicator.
 * activity.pageSize carries the previous position between calls and is overwritten at the end, so
 * every branch depends on the order of selections. Each position also sets pageType and visibility
 * and loads a page; position 3 adds province, login and network checks that may start
 * FetchTabDataThread.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;

/**
 * Tab page change listener for ViewPager
 */
public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Every view, width offset, pageSize and pageType touched here lives on the activity, so
         * this listener keeps no state of its own.
         */
        final SHAActivity activity;

        /**
         * The activity's tab views and offset fields must be set up before any page is selected,
         * because onPageSelected uses them directly.
         */
        public TabPageChangeListener(SHAActivity activity) {
            this.activity = activity;
        }

        /**
         * Scroll state and drag offsets are not used; all tab work is done in onPageSelected.
         */
        @Override
        public final void onPageScrollStateChanged(int state) {
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Runs with the new index in position while activity.pageSize still holds the old one.
         * Each case first sets its own tab's resources, then uses pageSize to pick which previous
         * tab to reset and where the indicator starts.
         */
        @Override
        public final void onPageSelected(int position) {
            // Stays null when no branch matches pageSize. For example, selecting position 1 while
            // pageSize is already 1 leaves it null, since case 1 has branches only for 0, 2, 3 and
            // 4.
            Animation animation = null;
            // There is no default case, so a position outside 0 to 4 changes no views and only
            // reaches the pageSize update below.
            switch (position) {
                case 0:
                    // Positions 0 to 3 show both mainTitleLayout and browserView; only case 4
                    // hides browserView.
                    activity.mainTitleLayout.setVisibility(View.VISIBLE);
                    activity.browserView.setVisibility(View.VISIBLE);
                    activity.pageType = 0;
                    // The member tab's icon, line and label are reset below before the home tab is
                    // set, whichever tab was left, so case 0 never leaves the member tab
                    // highlighted.
                    activity.loadDefaultPage("1");

                    // 设置我的的图片
                    activity.memberImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.member));

                    // 设置我的下面的线的颜色为灰色
                    activity.line4.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                    // 设置我的文本的颜色为黑色
                    activity.memberCenterText.setTextColor(activity.getResources().getColor(R.color.black));

                    // 首页图片
                    activity.homeImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_home01));

                    // 设置首页下面的线的颜色为红色
                    activity.line0.setBackgroundColor(activity.getResources().getColor(R.color.buttom_line_red));

                    // 设置首页的文本的颜色为红色
                    activity.homeLineText.setTextColor(activity.getResources().getColor(R.color.red_two));

                    // Only the tab being left is reset in these branches; the home tab's selected
                    // resources above are applied whatever pageSize holds.
                    if (activity.pageSize == 1) {
                        // Every branch in case 0 ends at x 0 and starts at the offset of the tab
                        // being left; if fifthWidth were 144, the indicator would run from x 144
                        // to x 0.
                        TranslateAnimation arg2 = new TranslateAnimation(activity.fifthWidth, 0.0F, 0.0F, 0.0F);

                        // 品类
                        activity.categoryImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_catagory));

                        // 如果从品类到首页，下面线的颜色改成灰色
                        activity.line1.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 品类文本变成灰色
                        activity.lineQueryText.setTextColor(activity.getResources().getColor(R.color.black));
                        animation = arg2;
                    } else if (activity.pageSize == 2) {
                        TranslateAnimation arg3 = new TranslateAnimation(activity.twoFifthWidth, 0.0F, 0.0F, 0.0F);

                        // 设置加水卡的图片变成灰色
                        activity.waterCardImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.watercardgrey));

                        // 设置加水卡下面的线变成灰色
                        activity.line2.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 加水卡变成灰色
                        activity.waterLineText.setTextColor(activity.getResources().getColor(R.color.black));
                        animation = arg3;
                    } else if (activity.pageSize == 3) {
                        // The member widgets set in this branch get the same values as the
                        // unconditional reset above, so for position 3 this branch adds only the
                        // threeFifthWidth start offset.
                        TranslateAnimation arg1 = new TranslateAnimation(activity.threeFifthWidth, 0.0F, 0.0F, 0.0F);

                        // 设置为灰色的人图片
                        activity.memberImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.member));

                        // 设置我的下面的线的颜色为灰色
                        activity.line4.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 设置我的变灰色
                        activity.memberCenterText.setTextColor(activity.getResources().getColor(R.color.black));
                        animation = arg1;
                    } else if (activity.pageSize == 4) {
                        // Leaving position 4 starts the indicator at fourFifthWidth, the largest
                        // start offset used in case 0.
                        TranslateAnimation arg0 = new TranslateAnimation(activity.fourFifthWidth, 0.0F, 0.0F, 0.0F);
                        activity.carImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_car));
                        activity.line3.setBackgroundColor(activity.getResources().getColor(R.color.line_color));
                        activity.waterLineServiceText.setTextColor(activity.getResources().getColor(R.color.black));
                        animation = arg0;
                    }
                    // The break leads to the shared tail, which records 0 in pageSize for the next
                    // selection.
                    break;
                // Case 1 follows the same pattern as case 0: reset the member tab unconditionally,
                // set the category tab's selected resources, then reset the tab being left.
                case 1:
                    activity.mainTitleLayout.setVisibility(View.VISIBLE);
                    activity.browserView.setVisibility(View.VISIBLE);
                    activity.loadDefaultPage("1");
                    // Here pageType is assigned after loadDefaultPage, the opposite order from
                    // case 0.
                    activity.pageType = 1;

                    // 设置我的的图片
                    activity.memberImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.member));

                    // 设置我的下面的线的颜色为灰色
                    activity.line4.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                    // 设置我的文本的颜色为黑色
                    activity.memberCenterText.setTextColor(activity.getResources().getColor(R.color.black));

                    // 品类图片
                    activity.categoryImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_catagory01));

                    // 品类下面线的颜色改成红色
                    activity.line1.setBackgroundColor(activity.getResources().getColor(R.color.buttom_line_red));

                    // 品类标题变成红色
                    activity.lineQueryText.setTextColor(activity.getResources().getColor(R.color.red_two));

                    // Branches exist for 0, 2, 3 and 4. From 0 the indicator starts at pageOffset;
                    // pageOffset is read only in the pageSize 0 branches of cases 1 to 4.
                    if (activity.pageSize == 0) {
                        // 首页的标题变成黑色
                        activity.homeLineText.setTextColor(activity.getResources().getColor(R.color.black));

                        // 如果是滑动到品类，移动的距离
                        TranslateAnimation animationHome = new TranslateAnimation(activity.pageOffset, activity.fifthWidth, 0.0F, 0.0F);

                        // 设置首页的图片变成灰色
                        activity.homeImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_home));

                        // 首页下面线的颜色变成灰色
                        activity.line0.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        animation = animationHome;
                    } else if (activity.pageSize == 2) {
                        // 加水卡变成黑色
                        activity.waterLineText.setTextColor(activity.getResources().getColor(R.color.black));

                        // 如果是滑动到加水卡，移动的距离
                        TranslateAnimation waterAnimation = new TranslateAnimation(activity.twoFifthWidth, activity.threeFifthWidth, 0.0F, 0.0F);

                        // 设置加水卡的图片变成灰色
                        activity.waterCardImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.watercardgrey));

                        // 设置加水卡下面的线变成灰色
                        activity.line2.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // In cases 1, 2 and 4 the start and end offsets depend only on pageSize:
                        // leaving 2 always gives twoFifthWidth to threeFifthWidth, whichever of
                        // those tabs is the target.
                        animation = waterAnimation;
                    } else if (activity.pageSize == 3) {
                        // 如果是滑动到我的，移动的距离
                        TranslateAnimation memberAnimation = new TranslateAnimation(activity.threeFifthWidth, activity.fourFifthWidth, 0.0F, 0.0F);

                        // 设置为灰色的人图片
                        activity.memberImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.member));

                        // 设置我的下面的线的颜色为灰色
                        activity.line4.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 设置我变灰色
                        activity.memberCenterText.setTextColor(activity.getResources().getColor(R.color.black));

                        // Leaving 3 gives threeFifthWidth to fourFifthWidth, as in cases 2 and 4.
                        animation = memberAnimation;
                    } else if (activity.pageSize == 4) {
                        // 如果是滑动到租服务，移动的距离
                        TranslateAnimation serviceAnimation = new TranslateAnimation(activity.fourFifthWidth, activity.fullWidth, 0.0F, 0.0F);

                        // Leaving position 4 runs the indicator from fourFifthWidth to fullWidth
                        // and puts the car tab back to its normal icon, grey line and black label.
                        activity.carImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_car));

                        activity.line3.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        activity.waterLineServiceText.setTextColor(activity.getResources().getColor(R.color.black));

                        animation = serviceAnimation;
                    }
                    // As in case 0, the break hands off to the shared tail, which sets pageSize to
                    // 1.
                    break;
                case 2:
                    // Case 2 is the only case that loads through loadWaterPage; cases 0, 1 and 3
                    // call loadDefaultPage, and case 4 loads nothing.
                    activity.pageType = 2;
                    activity.mainTitleLayout.setVisibility(View.VISIBLE);
                    activity.browserView.setVisibility(View.VISIBLE);
                    activity.loadWaterPage("1");

                    // 加水卡图片
                    activity.waterCardImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.watercardblue));

                    // 加水卡下面的线变成红色
                    activity.line2.setBackgroundColor(activity.getResources().getColor(R.color.buttom_line_red));

                    // 加水卡文本变成红色
                    activity.waterLineText.setTextColor(activity.getResources().getColor(R.color.red_two));

                    // 设置为灰色的人图片
                    activity.memberImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.member));

                    // 设置我的下面的线的颜色为灰色
                    activity.line4.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                    // 设置我的文本的颜色为黑色
                    activity.memberCenterText.setTextColor(activity.getResources().getColor(R.color.black));

                    // 设置车标
                    activity.carImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_car));

                    // 设置车下面的线为灰色
                    activity.line3.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                    // 设置租服务文本为黑色
                    activity.waterLineServiceText.setTextColor(activity.getResources().getColor(R.color.black));

                    // The member and car tabs were reset above regardless of pageSize, so only the
                    // 0 and 1 branches below change widgets this case has not already set.
                    if (activity.pageSize == 0) {
                        // 首页下面线的颜色变成灰色
                        activity.line0.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 如果是从首页滑动到加水卡
                        TranslateAnimation animationPage = new TranslateAnimation(activity.pageOffset, activity.fifthWidth, 0.0F, 0.0F);

                        // 设置首页的图片到灰色
                        activity.homeImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_home));

                        // 设置首页文本为黑色
                        activity.homeLineText.setTextColor(activity.getResources().getColor(R.color.black));

                        animation = animationPage;
                    } else if (activity.pageSize == 1) {
                        // 如果是品类滑动就是从品类到加水卡这个距离
                        TranslateAnimation waterAnimation = new TranslateAnimation(activity.fifthWidth, activity.twoFifthWidth, 0.0F, 0.0F);

                        // 设置品类的图片变成灰色
                        activity.categoryImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_catagory));

                        // 设置品类下面的线的颜色为灰色
                        activity.line1.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 设置品类文本变灰色
                        activity.lineQueryText.setTextColor(activity.getResources().getColor(R.color.black));

                        // Leaving 1 gives fifthWidth to twoFifthWidth, the same offsets cases 3
                        // and 4 use when leaving position 1.
                        animation = waterAnimation;
                    } else if (activity.pageSize == 3) {
                        // 如果是滑动到租服务，移动的距离
                        TranslateAnimation serviceAnimation = new TranslateAnimation(activity.threeFifthWidth, activity.fourFifthWidth, 0.0F, 0.0F);

                        // 设置车图标
                        activity.carImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_car));

                        // 设置租服务图标下面的线变成灰色
                        activity.line3.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 设置租服务变成黑色
                        activity.waterLineServiceText.setTextColor(activity.getResources().getColor(R.color.black));

                        animation = serviceAnimation;
                    } else if (activity.pageSize == 4) {
                        // 如果是滑动到我的，移动的距离
                        TranslateAnimation memberAnimation = new TranslateAnimation(activity.fourFifthWidth, activity.fullWidth, 0.0F, 0.0F);

                        // 设置为灰色的人图片
                        activity.memberImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.member));

                        // 设置我的下面的线的颜色为灰色
                        activity.line4.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 设置我变灰色
                        activity.memberCenterText.setTextColor(activity.getResources().getColor(R.color.black));

                        // Leaving 4 gives fourFifthWidth to fullWidth, as in case 1.
                        animation = memberAnimation;
                    }
                    // pageSize becomes 2 in the shared tail after this break.
                    break;
                case 3:
                    // Position 3 stores pageType 4, the same value case 4 stores, so pageType
                    // alone does not tell these two tabs apart.
                    activity.pageType = 4;
                    activity.mainTitleLayout.setVisibility(View.VISIBLE);
                    activity.browserView.setVisibility(View.VISIBLE);
                    // Unlike cases 0 to 2, case 3 sets only the member tab's resources
                    // unconditionally; every other tab is reset only in the branch matching
                    // pageSize.
                    activity.loadDefaultPage("1");

                    // 设置为红色的人图片
                    activity.memberImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.meberred));

                    // 设置我的下面的线的颜色为红色
                    activity.line4.setBackgroundColor(activity.getResources().getColor(R.color.buttom_line_red));

                    // 设置我的文本的颜色为红色
                    activity.memberCenterText.setTextColor(activity.getResources().getColor(R.color.red_two));

                    // Leaving 0 gives pageOffset to fifthWidth, as in cases 1, 2 and 4.
                    if (activity.pageSize == 0) {
                        // 如果是从首页到我的
                        TranslateAnimation pageAnimation = new TranslateAnimation(activity.pageOffset, activity.fifthWidth, 0.0F, 0.0F);

                        // 设置首页的图片到灰色
                        activity.homeImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_home));

                        // 设置首页下面的线为灰色
                        activity.line0.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 设置首页文本为黑色
                        activity.homeLineText.setTextColor(activity.getResources().getColor(R.color.black));

                        animation = pageAnimation;
                    } else if (activity.pageSize == 1) {
                        // 如果是品类滑动就是从品类到我的这个距离
                        TranslateAnimation categoryAnimation = new TranslateAnimation(activity.fifthWidth, activity.twoFifthWidth, 0.0F, 0.0F);

                        // 设置品类图片变成黑色
                        activity.categoryImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_catagory));

                        // 设置品类下面的线变成灰色
                        activity.line1.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 设置品类文本变灰色
                        activity.lineQueryText.setTextColor(activity.getResources().getColor(R.color.black));

                        animation = categoryAnimation;
                    } else if (activity.pageSize == 2) {
                        // 如果是滑动到加水卡，移动的距离
                        TranslateAnimation waterAnimation = new TranslateAnimation(activity.twoFifthWidth, activity.threeFifthWidth, 0.0F, 0.0F);

                        // 设置加水卡的图片变成灰色
                        activity.waterCardImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.watercardgrey));

                        // 设置加水卡下面的线变成灰色
                        activity.line2.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 设置加水卡文本变灰色
                        activity.waterLineText.setTextColor(activity.getResources().getColor(R.color.black));

                        animation = waterAnimation;
                    } else if (activity.pageSize == 4) {
                        // 如果是滑动到租服务，移动的距离
                        TranslateAnimation serviceAnimation = new TranslateAnimation(activity.fullWidth, activity.fourFifthWidth, 0.0F, 0.0F);

                        // 设置车图标
                        activity.carImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_car));

                        // 设置租服务图标下面的线变成灰色
                        activity.line3.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 设置租服务变成黑色
                        activity.waterLineServiceText.setTextColor(activity.getResources().getColor(R.color.black));

                        // Unlike every other case, the pair here for leaving 4 runs from fullWidth
                        // to fourFifthWidth; cases 1 and 2 run from fourFifthWidth to fullWidth.
                        animation = serviceAnimation;
                    }

                    // The province check applies only when rechargeProvinceList is non-null; a
                    // null list goes straight to the login and network checks.
                    if (activity.rechargeProvinceList != null) {
                        // 表示非充值省份
                        if (!activity.rechargeProvinceList.contains(activity.selectedProvinceCode)) {
                            // A province code missing from the list shows memberProgressLayout,
                            // hides memberProgressA and returns before any login, network or fetch
                            // step.
                            activity.memberProgressLayout.setVisibility(View.VISIBLE);
                            activity.memberProgressA.setVisibility(View.GONE);
                            // The return skips the shared tail, so pageSize is set here, and the
                            // animation built above never receives its fill and duration settings.
                            activity.pageSize = position;
                            return;
                        }

                        // 充值省份
                        activity.memberProgressLayout.setVisibility(View.GONE);
                        // For a listed province the two layouts swap the other way, and then the
                        // login and network checks below run.
                        activity.memberProgressA.setVisibility(View.VISIBLE);
                    }

                    // 如果没有登录
                    if (!AppContext.getInstance().isExiting()) {
                        // When isExiting() returns false, LoginActivity starts and control falls
                        // to break, so no fetch starts on this selection.
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                    } else if (!NetworkUtils.isNetworkAvailable(activity.activityContext)) {
                        // With no network, the alert text and button come from string resources,
                        // and the method returns early like the province branch, setting pageSize
                        // itself.
                        String message = activity.activityContext.getResources().getString(R.string.net_no);
                        String button = activity.activityContext.getResources().getString(R.string.btn_ok);
                        AlertDialogs.showAlertForContext(
                                activity.activityContext, message, button);
                        activity.pageSize = position;
                        return;
                    } else {
                        // FetchTabDataThread starts only when isExiting() is true and the network
                        // is available. It receives this listener so its handlers can reach
                        // activity.mainHandler, and a new thread starts on every such selection.
                        Thread thread0 = new FetchTabDataThread(this);
                        thread0.start();
                    }
                    // Reached after LoginActivity or the fetch thread starts; the tail then
                    // records 3 in pageSize.
                    break;
                case 4:
                    // Case 4 hides browserView and loads no page, unlike positions 0 to 3. Its
                    // unconditional part resets the member icon and label but not line4.
                    activity.pageType = 4;
                    activity.mainTitleLayout.setVisibility(View.VISIBLE);
                    activity.browserView.setVisibility(View.GONE);

                    // 设置车图标
                    activity.carImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_car01));

                    // 设置为灰色的人图片
                    activity.memberImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.member));

                    // 设置租服务图标下面的线变成红色
                    activity.line3.setBackgroundColor(activity.getResources().getColor(R.color.buttom_line_red));

                    // 设置我变灰色
                    activity.memberCenterText.setTextColor(activity.getResources().getColor(R.color.black));

                    // 设置租服务变成红色
                    activity.waterLineServiceText.setTextColor(activity.getResources().getColor(R.color.red_two));

                    // Only the 3 branch below also greys line4, which the unconditional part above
                    // leaves alone.
                    if (activity.pageSize == 0) {
                        // 如果是从首页滑动到租服务
                        TranslateAnimation animationPage = new TranslateAnimation(activity.pageOffset, activity.fifthWidth, 0.0F, 0.0F);

                        // 设置首页的图片到灰色
                        activity.homeImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_home));

                        // 设置首页下面的线为灰色
                        activity.line0.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 设置首页文本为黑色
                        activity.homeLineText.setTextColor(activity.getResources().getColor(R.color.black));

                        animation = animationPage;
                    } else if (activity.pageSize == 1) {
                        // 如果是品类滑动就是从品类到租服务这个距离
                        TranslateAnimation categoryAnimation = new TranslateAnimation(activity.fifthWidth, activity.twoFifthWidth, 0.0F, 0.0F);

                        // 设置品类图片变成黑色
                        activity.categoryImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.main_catagory));

                        // 设置品类下面的线变成灰色
                        activity.line1.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 设置品类文本变灰色
                        activity.lineQueryText.setTextColor(activity.getResources().getColor(R.color.black));

                        // Leaving 1 gives fifthWidth to twoFifthWidth, matching cases 2 and 3.
                        animation = categoryAnimation;
                    } else if (activity.pageSize == 2) {
                        // 如果是滑动到加水卡，移动的距离
                        TranslateAnimation waterAnimation = new TranslateAnimation(activity.twoFifthWidth, activity.threeFifthWidth, 0.0F, 0.0F);

                        // 设置加水卡的图片变成灰色
                        activity.waterCardImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.watercardgrey));

                        // 设置加水卡下面的线变成灰色
                        activity.line2.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 设置加水卡文本变灰色
                        activity.waterLineText.setTextColor(activity.getResources().getColor(R.color.black));

                        // Leaving 2 gives twoFifthWidth to threeFifthWidth, matching cases 1 and
                        // 3.
                        animation = waterAnimation;
                    } else if (activity.pageSize == 3) {
                        // 如果是滑动到我的，移动的距离
                        TranslateAnimation memberAnimation = new TranslateAnimation(activity.threeFifthWidth, activity.fourFifthWidth, 0.0F, 0.0F);

                        // 设置为灰色的人图片
                        activity.memberImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.member));

                        // 设置我的下面的线的颜色为灰色
                        activity.line4.setBackgroundColor(activity.getResources().getColor(R.color.line_color));

                        // 设置我变灰色
                        activity.memberCenterText.setTextColor(activity.getResources().getColor(R.color.black));

                        animation = memberAnimation;
                    }
                    // The break leads to the shared tail, which records 4 in pageSize.
                    break;
            }

            // From here on pageSize holds the position just selected, and the next call reads it
            // as the page being left. The early returns in case 3 set pageSize themselves.
            activity.pageSize = position;

            // 如果这里不为空就执行
            if (animation != null) {
                // setFillAfter keeps the animation's end position applied after it finishes, and
                // the duration is 150 ms.
                animation.setFillAfter(true);
                animation.setDuration(150L);
            }
        }
    }
