/*
 * Holds one DoubleShadowTextView, gone until updated, plus a ClickHandler bound to this view.
 * setWeather does not touch the text itself: it posts a SmartspaceTextUpdate to the view's message
 * queue, so the change lands on the UI thread later.
 */
package projekt.launcher.views.smartspace;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.android.launcher3.ClickHandler;
import com.android.launcher3.SmartspaceTextUpdate;
import com.android.launcher3.TextContainer;

/** The smartspace: one line of weather text, hidden until text comes; a click opens the calendar. */
public class SmartspaceView extends FrameLayout {
    public boolean hidden;
    public boolean useTextView;
    public final DoubleShadowTextView textView;
    public final TextContainer textContainer;
    public final ClickHandler clickListener;

    public SmartspaceView(Context context) {
        super(context);
        textView = new DoubleShadowTextView(context);
        textView.setVisibility(GONE);
        // The same text view, seen through the TextContainer interface.
        textContainer = textView;
        addView(textView);
        clickListener = new ClickHandler(this, context, 1);
    }

    public void setWeather(String temperature, Drawable icon) {
        post(new SmartspaceTextUpdate(this, temperature, icon, getContext()));
    }
}
