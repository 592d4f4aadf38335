/*
 * Home activity that builds a FrameLayout drag layer holding the smartspace view and routes its
 * touches to a gesture detector. Double taps reach DoubleTapListener, which posts the gesture
 * action. The activity also keeps the popup controller that others reach through
 * getPopupController.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.view.GestureDetector;
import android.widget.FrameLayout;

import projekt.launcher.views.smartspace.SmartspaceView;

/** The home screen: a drag layer holding the smartspace, where a double tap runs the set gesture. */
public class Launcher extends HomeActivity {
    public FrameLayout dragLayer;
    private final PopupController popupController = new PopupController();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first, so LauncherHost creates the model worker before any view is built.
        super.onCreate(savedInstanceState);
        dragLayer = new FrameLayout(this);
        dragLayer.addView(new SmartspaceView(this));
        GestureDetector detector = new GestureDetector(this, new DoubleTapListener(this));
        // Returns the detector's result; because DoubleTapListener accepts every down, the layer
        // receives the rest of each touch.
        dragLayer.setOnTouchListener((view, event) -> detector.onTouchEvent(event));
        setContentView(dragLayer);
    }

    public PopupController getPopupController() {
        return popupController;
    }
}
