/*
 * Single callback that receives the app chosen by a click.
 */
package com.inmobi.appmodule.recommendation;

import com.inmobi.coremodule.model.App;

public interface HomeOnAppClicked {

    public void onAppClick(App app);
}
