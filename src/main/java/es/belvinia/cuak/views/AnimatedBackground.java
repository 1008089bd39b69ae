/*
 * Fills a layout with a cached bitmap larger than the screen and slowly pans it back and forth so
 * its hidden edges come into view. Construction works out how far the image overflows the screen
 * and shifts it by negative margins. startScroll then animates across exactly that overflow, and
 * stopScroll cancels it. When the cache has no bitmap, no child view is added and both scroll
 * methods do nothing.
 */
package es.belvinia.cuak.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ImageCache;
import unnamed.ScreenUtils;

/***
 * Animated background image
 */
public class AnimatedBackground extends LinearLayout {
    public static final String TAG = AnimatedBackground.class.getSimpleName();

    private ImageView backgroundView;

    /**
     * Translate animation, applied to background, so it can be stopped.
     */
    private TranslateAnimation scrollAnimation;

    /**
     * Actual background image, needed to get dimensions
     */
    private Bitmap backgroundBitmap;

    /**
     * Background x and y regions which won't shown.
     * Used to calculate the start and end of the animation
     */
    private int offsetX;
    private int offsetY;

    public AnimatedBackground(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupBackground();
    }

    public AnimatedBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupBackground();
    }

    public AnimatedBackground(Context context) {
        super(context);
        setupBackground();
    }

    /**
     * Create the background image view and compute the hidden regions.
     */
    private void setupBackground() {
        backgroundBitmap = ImageCache.getInstance(getContext()).getBitmap();
        if (backgroundBitmap != null) {
            int screenWidth = ScreenUtils.getScreenWidth(getContext());
            int screenHeight = ScreenUtils.getScreenHeight(getContext());
            int imageWidth = backgroundBitmap.getWidth();
            // Status bar height is subtracted from the bitmap height before comparing it with the
            // screen height, so only the visible vertical overflow counts.
            int imageHeight = backgroundBitmap.getHeight() - ScreenUtils.getBarHeight(getContext());
            backgroundView = new ImageView(getContext());

            int margin = 0;
            LayoutParams layoutParams = new LayoutParams(
                    backgroundBitmap.getWidth(), backgroundBitmap.getHeight());

            // Overflow is either negative or zero: with a 1080 px screen and a 1500 px image,
            // offsetX is -420, so the left margin pulls the image 420 px to the left.
            offsetX = (screenWidth < imageWidth) ? screenWidth - imageWidth : 0;
            offsetY = (screenHeight < imageHeight) ? screenHeight - imageHeight : 0;

            layoutParams.setMargins(offsetX, margin, margin, offsetY);
            backgroundView.setLayoutParams(layoutParams);
            backgroundView.setImageBitmap(backgroundBitmap);
        }

        if (backgroundView != null) {
            addView(backgroundView);
        }
    }

    /**
     * Start the move animation over the hidden regions.
     */
    public final void startScroll() {
        if (backgroundBitmap != null) {
            // X moves from 0 to -offsetX (0 to 420 in the example), undoing the left shift. Y
            // moves from 0 to offsetY, which is zero or negative, so the image pans upward.
            scrollAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, 0.0f,
                    Animation.ABSOLUTE, -offsetX,
                    Animation.ABSOLUTE, 0.0f,
                    Animation.ABSOLUTE, offsetY);

            scrollAnimation.setDuration(20000);
            scrollAnimation.setRepeatCount(Animation.INFINITE);
            scrollAnimation.setRepeatMode(Animation.REVERSE);

            backgroundView.startAnimation(scrollAnimation);
        }
    }

    /**
     * Does nothing if startScroll never created an animation.
     */
    public final void stopScroll() {
        if (scrollAnimation != null) {
            scrollAnimation.cancel();
        }
    }
}
