/*
 * Wraps Glide so callers can load a URL or a drawable resource into an ImageView in one call, and
 * each overload builds its request from the target view's context. The URL overloads use one image
 * as both the loading placeholder and the failure image, defaulting to DEFAULT_PLACE_HOLDER_IMAGE,
 * so a failed download leaves the placeholder visible. loadImage and the overloads that take the
 * ImageView first return without loading when that view is null.
 */
package com.galvavo.lensesdeal.utility;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galvavo.lensesdeal.R;

public class ImageLoader {

    public static final int DEFAULT_PLACE_HOLDER_IMAGE = R.drawable.placeholder_only_brand;

    public static void load(String url, ImageView view) {
        load(url, DEFAULT_PLACE_HOLDER_IMAGE, view);
    }

    /**
     * The same resource is passed to placeholder and error, so the view shows it while loading and
     * keeps it if the request fails.
     */
    public static void load(String url, int placeholder, ImageView view) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(view);
    }

    /**
     * Loads a local drawable resource with no placeholder or error image.
     */
    public static void load(int res, ImageView view) {
        Glide.with(view.getContext())
                .load(res)
                .into(view);
    }

    public static void loadImage(String imageUrl, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // asBitmap decodes a single static bitmap, and centerCrop scales the image to fill the
        // view, cropping whatever overflows.
        Glide.with(imageView.getContext()).
                load(imageUrl).
                asBitmap().
                centerCrop().
                error(R.drawable.placeholder_only_brand).
                placeholder(R.drawable.placeholder_only_brand).
                into(imageView);
    }

    public static void load(ImageView imageView, String image, Drawable placeHolderImage) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(image)
                .placeholder(placeHolderImage)
                .error(placeHolderImage)
                .into(imageView);
    }

    /**
     * Nothing is loaded unless both the image view and the layout are non-null.
     */
    public static void load(ImageView imageView, String image, Drawable placeHolderImage, final LinearLayout progress) {
        if (imageView == null) return;
        if (progress == null) return;

        Glide.with(imageView.getContext())
                .load(image)
                .placeholder(placeHolderImage)
                .error(placeHolderImage)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false keeps Glide's default handling, so the error drawable is
                        // still set on failure and the image is set on success.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }
}
