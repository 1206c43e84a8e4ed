/*
 * Opens a title-less dialog that asks the user to confirm saving the SaveActivity image, and sets
 * the dialog title in the activity typeface. The done button goes to SaveDoneListener and the
 * reject button to SaveRejectListener. Both get the dialog so either can dismiss it.
 */
package com.bralerex.photo.nineapps;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

class SaveConfirmListener implements View.OnClickListener {
    final SaveActivity activity;

    SaveConfirmListener(SaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_save);

        // A transparent window background removes the default dialog backdrop behind the layout.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        TextView title = dialog.findViewById(R.id.title);
        Button done = dialog.findViewById(R.id.done);
        Button reject = dialog.findViewById(R.id.reject);
        title.setTypeface(activity.typeface);

        done.setOnClickListener(new SaveDoneListener(this, dialog));
        reject.setOnClickListener(new SaveRejectListener(this, dialog));
    }
}
