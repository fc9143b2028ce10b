/*
 * Callback that receives a clicked app with its position and selected-folder value.
 */
package com.inmobi.appmodule.allapps.adapter;

import com.inmobi.coremodule.model.App;

public interface OnAppCheckedChange {
    void onItemClick(App app, int position, int selectedFolder);
}
