/*
 * Click handler that asks the user to confirm deleting one saved image shown in MyWorkActivity. It
 * builds a title-less dialog from the delete layout. Its done button goes to DeleteDoneListener
 * with the same position, and its reject button goes to DeleteRejectListener. Both get the dialog
 * so they can close it.
 */
package com.bralerex.photo.nineapps;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

class DeleteConfirmListener implements View.OnClickListener {
    final MyWorkActivity activity;
    private final int position;

    DeleteConfirmListener(MyWorkActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_delete);

        // A transparent window background removes the default dialog backdrop behind the layout.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        TextView title = dialog.findViewById(R.id.title);
        Button done = dialog.findViewById(R.id.done);
        Button reject = dialog.findViewById(R.id.reject);

        done.setOnClickListener(new DeleteDoneListener(this, position, dialog));

        reject.setOnClickListener(new DeleteRejectListener(this, dialog));
    }
}
