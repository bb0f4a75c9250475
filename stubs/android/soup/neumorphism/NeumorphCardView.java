// Stand-in for the neumorphism library's NeumorphCardView (soup.neumorphism), written from
// the layout casts and the calls in our code; not the library's code. A plain FrameLayout
// without the library's attributes. It draws no neumorphic shape or shadows, so the values
// given to its setters are not used.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {

    public NeumorphCardView(Context context) {
        super(context);
    }

    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShapeType(int shapeType) {
    }

    public void setShadowColorLight(int color) {
    }

    public void setShadowColorDark(int color) {
    }
}
