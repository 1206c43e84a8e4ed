/*
 * Cancel button of the home-exit prompt. It only dismisses the dialog, so the save screen stays
 * open with the image still unsaved.
 */
package com.bralerex.photo.nineapps;

import android.app.Dialog;
import android.view.View;

class HomeExitCancelListener implements View.OnClickListener {
    final HomeExitPromptListener outer;
    private final Dialog dialog;

    HomeExitCancelListener(HomeExitPromptListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
