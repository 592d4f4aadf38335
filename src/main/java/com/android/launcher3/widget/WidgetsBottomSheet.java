/*
 * populate fills in the inflated sheet, attaches it to the launcher's drag layer and stores it as
 * the PopupController's popup. PopupController.show and close later read that popup. The sheet
 * must not already have a parent, because addView refuses a child that already has one.
 */
package com.android.launcher3.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.HomeActivity;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;

import projekt.launcher.R;

/** A sheet listing the widgets of an item's package; the launcher's popup while it is open. */
public class WidgetsBottomSheet extends LinearLayout {
    public WidgetsBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills in the item's title and its package's widgets, and joins the drag layer as the popup to show. */
    public void populate(ItemInfo info) {
        ((TextView) findViewById(R.id.title)).setText(info.title);
        ViewGroup widgets = findViewById(R.id.widgets);
        String packageName = info.targetComponent.getPackageName();
        // Providers come only from the item's user profile. One row is added for each provider
        // whose package equals the item's, and rows are appended to any already present.
        for (AppWidgetProviderInfo provider : AppWidgetManager.getInstance(getContext()).getInstalledProvidersForProfile(info.user)) {
            if (provider.provider.getPackageName().equals(packageName)) {
                TextView row = new TextView(getContext());
                row.setText(provider.loadLabel(getContext().getPackageManager()));
                widgets.addView(row);
            }
        }
        // The context must resolve to a Launcher through HomeActivity.fromContext, or the cast
        // throws.
        Launcher launcher = (Launcher) HomeActivity.fromContext(getContext());
        launcher.dragLayer.addView(this);
        launcher.getPopupController().popup = this;
    }
}
