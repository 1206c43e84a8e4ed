/*
 * Deletes the file at the stored grid position, refreshes the grid, reloads MyWorkActivity by
 * finishing it and starting its own intent again, and then closes the dialog. The position must be
 * a valid index into filePaths.
 */
package com.bralerex.photo.nineapps;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.io.File;

class DeleteDoneListener implements View.OnClickListener {
    final DeleteConfirmListener outer;
    private final int position;
    private final Dialog dialog;

    DeleteDoneListener(DeleteConfirmListener outer, int position, Dialog dialog) {
        this.outer = outer;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Remove file at position
        File file = new File(outer.activity.filePaths[position]);
        file.delete();
        // Update GridView
        outer.activity.adapter.notifyDataSetChanged();
        outer.activity.gridView.setAdapter(outer.activity.adapter);
        // Finishing and then starting the same intent brings up a fresh instance of the screen.
        // The notify and setAdapter calls above act on the instance being closed.
        Intent intent = outer.activity.getIntent();
        outer.activity.finish();
        outer.activity.startActivity(intent);
        dialog.dismiss();
    }
}
