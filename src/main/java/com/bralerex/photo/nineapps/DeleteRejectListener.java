/*
 * Reject button of the delete confirmation. Its only action is dismissing the dialog, so the file
 * and the grid stay unchanged.
 */
package com.bralerex.photo.nineapps;

import android.app.Dialog;
import android.view.View;

class DeleteRejectListener implements View.OnClickListener {
    final DeleteConfirmListener outer;
    private final Dialog dialog;

    DeleteRejectListener(DeleteConfirmListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
