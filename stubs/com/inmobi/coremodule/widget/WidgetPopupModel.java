// Stand-in for the core module's widget popup model (not in this repository): forwards the widget deep link to the folder.
package com.inmobi.coremodule.widget;

import androidx.annotation.Nullable;

import com.inmobi.contracts.WidgetPopupProvider;

/**
 * A Java class, so Kotlin calls setWidgetPopupProvider(..) and reads widgetPopupProvider as a
 * property.
 */
public final class WidgetPopupModel {

    private WidgetPopupProvider widgetPopupProvider;

    public void setWidgetPopupProvider(WidgetPopupProvider provider) {
        widgetPopupProvider = provider;
    }

    @Nullable
    public WidgetPopupProvider getWidgetPopupProvider() {
        return widgetPopupProvider;
    }

    /** The set-up screen always opens with its dialog. */
    public boolean getShowDialog() {
        return true;
    }
}
