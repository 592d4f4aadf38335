/*
 * Draws its text twice per frame with different paint shadows. The first is a wide, centred,
 * lighter shadow; the second is a tight one, 1 px lower and darker, drawn on top.
 */
package projekt.launcher.views.smartspace;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.android.launcher3.TextContainer;

/** A text view that draws its text twice: over a soft ambient shadow, then over a sharp key shadow. */
public class DoubleShadowTextView extends TextView implements TextContainer {
    public final TextContainer textContainer = this;

    public DoubleShadowTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getPaint().setShadowLayer(4f, 0f, 0f, 0x33000000);
        super.onDraw(canvas);
        // The paint keeps this last shadow after drawing, but the next onDraw sets both shadows
        // again.
        getPaint().setShadowLayer(1f, 0f, 1f, 0x66000000);
        super.onDraw(canvas);
    }
}
