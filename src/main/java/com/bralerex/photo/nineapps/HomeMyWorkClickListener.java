/*
 * Click handler on HomeActivity that forwards every click to openMyWork without looking at the
 * clicked view.
 */
package com.bralerex.photo.nineapps;

import android.view.View;

class HomeMyWorkClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeMyWorkClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openMyWork();
    }
}
