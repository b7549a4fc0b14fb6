/*
 * Stand-in for com.github.ome450901:SimpleRatingBar com.willy.ratingbar.ScaleRatingBar: only the
 * members this app uses (the rating, through android.widget.RatingBar); no scale animation and
 * none of the library's srb_* layout attributes.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
