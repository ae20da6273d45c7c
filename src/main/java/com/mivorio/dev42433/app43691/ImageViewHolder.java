package com.mivorio.dev42433.app43691;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Holds the image view weakly, so the holder never keeps it alive. Show and hide do nothing once
 * it is collected or when the pager is null.
 */
public final class ImageViewHolder {

    /** Reference to the pager that owns the ImageView instances */
    PhotoViewPager pager = null;

    private WeakReference imageRef = null;

    /**
     * @param pr the owning pager
     */
    public ImageViewHolder(PhotoViewPager pr) {
        pager = pr;
        // Starts with a reference to null rather than a null reference; getImageView handles both.
        setImageView(null);
    }

    /**
     * 	Get the {@link ImageView} instance which is held in this holder. The image view instance is protected by a WeakReference
     */
    private ImageView getImageView() {
        ImageView img = null;
        if ( imageRef != null ) img = (ImageView) imageRef.get();
        return img;
    }

    /**
     *	Show the image
     */
    public final void showImage() {
        ImageView img = getImageView();
        if ( img != null && pager != null) pager.setImageVisible(img, true);
    }

    /**
     * 	Set the image view to use with this holder
     * 	@param imgView the imageview
     */
    public final void setImageView(ImageView imgView) {
        // Passing null gives a reference whose get() returns null, so show and hide become no-ops.
        imageRef = new WeakReference(imgView);
    }

    /**
     * 	Hide the image
     */
    public final void hideImage() {
        ImageView img = getImageView();
        if ( img != null && pager != null) pager.setImageVisible(img, false);
    }
}
