// Stand-in for the library view com.tomer.fadingtextview.FadingTextView, which no registry here
// serves; written from this app's calls. Texts come from setTexts(...) or android:entries="@array/...".
package com.tomer.fadingtextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows each text from setTexts or android:entries for 4000 ms. It then fades out over 300 ms,
 * moves to the next text (wrapping round) and fades back in. It cycles only while attached and
 * holding two or more texts.
 */
public class FadingTextView extends TextView {
    private static final long SHOW_MS = 4000, FADE_MS = 300;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence[] texts;
    private int index;

    private final Runnable next = new Runnable() {
        @Override public void run() {
            if (texts == null || texts.length < 2) return;
            animate().alpha(0f).setDuration(FADE_MS).withEndAction(() -> {
                index = (index + 1) % texts.length;
                setText(texts[index]);
                animate().alpha(1f).setDuration(FADE_MS);
                handler.postDelayed(next, SHOW_MS);
            });
        }
    };

    public FadingTextView(Context context) {
        super(context);
    }

    public FadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.entries});
        CharSequence[] fromXml = a.getTextArray(0);
        a.recycle();
        if (fromXml != null) use(fromXml);
    }

    public void setTexts(String[] texts) {
        use(texts);
    }

    private void use(CharSequence[] texts) {
        this.texts = texts;
        index = 0;
        handler.removeCallbacks(next);
        if (texts == null || texts.length == 0) return;
        setText(texts[0]);
        if (isAttachedToWindow()) handler.postDelayed(next, SHOW_MS);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(next);
        if (texts != null && texts.length > 1) handler.postDelayed(next, SHOW_MS);
    }

    @Override protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        animate().cancel();
        setAlpha(1f);
        super.onDetachedFromWindow();
    }
}
