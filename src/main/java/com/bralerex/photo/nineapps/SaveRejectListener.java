/*
 * Reject button of the save dialog. It only dismisses the dialog, so nothing is written and
 * isSaved keeps its value.
 */
package com.bralerex.photo.nineapps;

import android.app.Dialog;
import android.view.View;

class SaveRejectListener implements View.OnClickListener {
    final SaveConfirmListener outer;
    private final Dialog dialog;

    SaveRejectListener(SaveConfirmListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
