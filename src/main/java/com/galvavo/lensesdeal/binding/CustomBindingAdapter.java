/*
 * Data binding adapters that let layouts load a remote image into an ImageView through attributes;
 * data binding picks the method whose attributes a view sets, and each passes them straight to the
 * matching ImageLoader.load overload.
 */
package com.galvavo.lensesdeal.binding;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvavo.lensesdeal.utility.ImageLoader;

public class CustomBindingAdapter {

    @BindingAdapter("bind:imageUrl")
    public static void loadImage(ImageView view, String imageUrl) {
        ImageLoader.load( imageUrl,view );

    }
    @BindingAdapter({"bind:imageUrlDrawable", "bind:placeholder"})
    public static void loadImage(ImageView view, String imageUrl, Drawable drawable) {
        ImageLoader.load( view, imageUrl, drawable  );

    }
    /**
     * The LinearLayout given as bind:progressBar is handed to the loader along with the
     * placeholder.
     */
    @BindingAdapter({"bind:imageUrlProgressBar", "bind:placeholder", "bind:progressBar"})
    public static void loadImage(ImageView view, String imageUrl, Drawable drawable, LinearLayout linearLayout) {
        ImageLoader.load( view, imageUrl, drawable,linearLayout  );

    }

}
