/*
 * Handler on SaveActivity that leaves through goToHome and asks first when isSaved is false. In
 * that case it shows a three-button dialog. Yes leaves without saving (HomeExitYesListener), no
 * saves and then leaves (HomeExitSaveListener), and cancel only closes the dialog
 * (HomeExitCancelListener). When isSaved is already true it calls goToHome directly, with no
 * dialog.
 */
package com.bralerex.photo.nineapps;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

class HomeExitPromptListener implements View.OnClickListener {
    final SaveActivity activity;

    HomeExitPromptListener(SaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isSaved) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_with_cancle);

            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.show();

            TextView title = dialog.findViewById(R.id.title1);
            Button done = dialog.findViewById(R.id.yes1);
            Button reject = dialog.findViewById(R.id.no1);
            Button cancle = dialog.findViewById(R.id.cancle1);

            // Only the title takes the activity's typeface; the button labels keep the font set by
            // the layout.
            title.setTypeface(activity.typeface);

            done.setOnClickListener(new HomeExitYesListener(this));

            reject.setOnClickListener(new HomeExitSaveListener(this));

            cancle.setOnClickListener(new HomeExitCancelListener(this, dialog));

        } else {
            activity.goToHome();
        }
    }
}
