/*
 * Yes button of the unsaved-exit prompt: leaves through goToMyWork without saving the image.
 */
package com.bralerex.photo.nineapps;

import android.view.View;

class ExitYesListener implements View.OnClickListener {
    final ExitPromptListener outer;

    ExitYesListener(ExitPromptListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.goToMyWork();
    }
}
