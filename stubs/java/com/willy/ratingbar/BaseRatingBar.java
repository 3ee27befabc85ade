// Stand-in for SimpleRatingBar (com.willy.ratingbar, public API names; not served here): a row of star
// images; a tap or drag sets the rating by the touched star (steps of stepSize).
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseRatingBar extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private int numStars;
    private float rating;
    private float stepSize;
    private OnRatingChangeListener listener;

    public BaseRatingBar(@NonNull Context context) { this(context, null); }

    public BaseRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public BaseRatingBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        numStars = attrs == null ? 5 : attrs.getAttributeIntValue(APP_NS, "srb_numStars", 5);
        stepSize = attrs == null ? 1f : attrs.getAttributeFloatValue(APP_NS, "srb_stepSize", 1f);
        float initial = attrs == null ? 0f : attrs.getAttributeFloatValue(APP_NS, "srb_rating", 0f);
        buildStars();
        setRating(initial, false);
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            ImageView star = new ImageView(getContext());
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setNumStars(int numStars) {
        if (numStars <= 0) return;
        this.numStars = numStars;
        buildStars();
        setRating(Math.min(rating, numStars), false);
    }

    public int getNumStars() { return numStars; }

    public void setRating(float rating) { setRating(rating, false); }

    public float getRating() { return rating; }

    public void setStepSize(float stepSize) { this.stepSize = stepSize; }

    public float getStepSize() { return stepSize; }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) { this.listener = listener; }

    private void setRating(float value, boolean fromUser) {
        float clamped = Math.max(0f, Math.min(numStars, value));
        if (stepSize > 0) clamped = Math.round(clamped / stepSize) * stepSize;
        boolean changed = clamped != rating;
        rating = clamped;
        // A partial rating lights the whole star here: a rating of 2.5 shows three stars on. The
        // library draws the last star only partly filled.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(
                    i < Math.ceil(rating) ? android.R.drawable.star_big_on : android.R.drawable.star_big_off);
        }
        if (changed && listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float starWidth = (float) getWidth() / numStars;
            // A touch always rounds up to a whole star, so with stepSize 0.5 a tap can never set a
            // half star here. The library works out touch ratings in steps of stepSize.
            setRating((float) Math.ceil(Math.max(0f, event.getX()) / starWidth), true);
            if (action == MotionEvent.ACTION_UP) performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() { return super.performClick(); }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }
}
