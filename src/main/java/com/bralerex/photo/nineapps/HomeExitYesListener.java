/*
 * Yes button of the home-exit prompt: leaves through goToHome without saving the image.
 */
package com.bralerex.photo.nineapps;

import android.view.View;

class HomeExitYesListener implements View.OnClickListener {
    final HomeExitPromptListener outer;

    HomeExitYesListener(HomeExitPromptListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.goToHome();
    }
}
