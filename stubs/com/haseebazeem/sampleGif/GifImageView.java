// Stand-in for the library view com.haseebazeem.sampleGif.GifImageView, which no registry here
// serves; written from this app's call setGifImageResource(int).
package com.haseebazeem.sampleGif;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import java.io.IOException;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Decodes the GIF resource and plays it (API 28+); older systems show its first frame. */
    public void setGifImageResource(int resId) {
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                Drawable d = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resId));
                setImageDrawable(d);
                if (d instanceof AnimatedImageDrawable) ((AnimatedImageDrawable) d).start();
                return;
            } catch (IOException | RuntimeException e) {
                // fall back to the plain resource below
            }
        }
        setImageResource(resId);
    }
}
