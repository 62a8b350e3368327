/*
 * Switches tabPager to the tab index fixed at construction; any page change that follows is
 * handled by the pager's page change listener.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

/**
 * Tab click listener for bottom navigation
 */
public final class TabClickListener2 implements View.OnClickListener {
        final SHAActivity activity;

        /**
         * The initializer 0 is always replaced by the constructor's index.
         */
        private int tabIndex = 0;

        public TabClickListener2(SHAActivity activity, int index) {
            this.activity = activity;
                this.tabIndex = index;
        }

        @Override
        public final void onClick(View view) {
            activity.tabPager.setCurrentItem(tabIndex);
        }
    }
