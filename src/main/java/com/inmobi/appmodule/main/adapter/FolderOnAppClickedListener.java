/*
 * Receives an app tap, or a long press with its view and position.
 */
package com.inmobi.appmodule.main.adapter;

import android.view.View;

import com.inmobi.coremodule.model.App;

public interface FolderOnAppClickedListener {
    void onAppClick(App app);

    boolean onAppLongPressed(View view, App app, int position);
}
