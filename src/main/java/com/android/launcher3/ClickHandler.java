/*
 * A single click listener that branches on type. For type 0, host is cast to the Launcher and data
 * to the clicked item, and the code builds a widgets bottom sheet and shows the popup. For any
 * other type, host is a smartspace view and data a Context, and the click opens a calendar app
 * unless the view is hidden. The casts succeed only if the constructor got a host and data
 * matching the type.
 */
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.KeyEvent;
import android.view.View;

import com.android.launcher3.widget.WidgetsBottomSheet;

import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.views.smartspace.SmartspaceView;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 is the widgets sheet, and every other value is the calendar
     * path.
     */
    public final int type;
    public final KeyEvent.Callback host;
    public final Object data;

    public ClickHandler(KeyEvent.Callback host, Object data, int type) {
        this.type = type;
        this.host = host;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Launcher launcher = (Launcher) host;
                final ItemInfo itemInfo = (ItemInfo) data;

                LauncherUtils.prepareForPopup(launcher);
                // The sheet is inflated against dragLayer for its layout parameters but is not
                // attached, since attachToRoot is false.
                final WidgetsBottomSheet widgetsBottomSheet = (WidgetsBottomSheet) launcher.getLayoutInflater().inflate(
                        R.layout.widgets_bottom_sheet, launcher.dragLayer, false);
                widgetsBottomSheet.populate(itemInfo);
                PopupController popupController = launcher.getPopupController();
                popupController.show(view, 0, 2, -1);
                break;
            default:
                SmartspaceView smartspaceView = (SmartspaceView) host;
                Context context = (Context) data;
                Intrinsics.checkNotNullParameter(smartspaceView, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                // A hidden smartspace view ignores the click.
                if (!smartspaceView.hidden) {
                    Uri.Builder buildUpon = CalendarContract.CONTENT_URI.buildUpon();
                    buildUpon.appendPath("time");
                    ContentUris.appendId(buildUpon, System.currentTimeMillis());
                    String calendarPackage = App.prefs.getCurrent().calendarPackage.get();
                    // A calendar package chosen by the user takes priority, and an empty
                    // preference falls back to whatever app has the calendar category.
                    if (calendarPackage.length() != 0) {
                        ActivityHelper.startPackageChooser(context, calendarPackage, false, null, false, 28);
                        break;
                    } else {
                        Intent intent = new Intent("android.intent.action.MAIN");
                        intent.addCategory("android.intent.category.APP_CALENDAR");
                        // NEW_TASK lets the start succeed when the context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            context.startActivity(intent);
                            break;
                        } catch (ActivityNotFoundException ignored) {
                            break;
                        }
                    }
                }
                break;
        }
    }
}
