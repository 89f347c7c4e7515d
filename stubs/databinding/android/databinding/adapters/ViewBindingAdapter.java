// Stand-in for the data-binding runtime's ViewBindingAdapter (android.databinding.adapters),
// written from the app's generated binding classes, which call setBackground.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
