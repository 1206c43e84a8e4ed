/*
 * Single-method callback interface; implementers put their completion work in onDone.
 */
package com.bralerex.photo.nineapps;

public interface ActionCallback {
    void onDone();
}
