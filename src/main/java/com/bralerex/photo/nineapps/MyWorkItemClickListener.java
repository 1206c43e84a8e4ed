/*
 * Grid item click handler for MyWorkActivity that passes the clicked item's position to
 * showImageDialog. It does not use the view or id arguments.
 */
package com.bralerex.photo.nineapps;

import android.view.View;
import android.widget.AdapterView;

class MyWorkItemClickListener implements AdapterView.OnItemClickListener {
    final MyWorkActivity activity;

    MyWorkItemClickListener(MyWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.showImageDialog(position);
    }
}
