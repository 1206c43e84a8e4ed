/*
 * Cancel button of the unsaved-exit prompt. It only dismisses the dialog, so the user stays on the
 * save screen with the image still unsaved.
 */
package com.bralerex.photo.nineapps;

import android.app.Dialog;
import android.view.View;

class ExitCancelListener implements View.OnClickListener {
    final ExitPromptListener outer;
    private final Dialog dialog;

    ExitCancelListener(ExitPromptListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
