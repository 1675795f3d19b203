// Stand-in for androidx.cardview's CardView under its minified name i0.a_2 (cardview is not on the
// class path). A FrameLayout with the four card setters the in-app popup calls: elevation, corner
// radius (outline clip), corner-overlap flag and background colour.
package i0;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    private float radius;
    private boolean preventCornerOverlap = true;

    public a_2(Context context) {
        super(context);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidateOutline();
    }

    public float getRadius() {
        return radius;
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        this.preventCornerOverlap = preventCornerOverlap;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public void setCardBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}
