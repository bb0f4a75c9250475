// Stand-in for the neumorphism library's NeumorphFloatingActionButton (soup.neumorphism),
// written from the layout casts in our code; not the library's code. A plain
// AppCompatImageButton without the library's attributes. Our code only names it in a layout.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class NeumorphFloatingActionButton extends AppCompatImageButton {

    public NeumorphFloatingActionButton(Context context) {
        super(context);
    }

    public NeumorphFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
