/*
 * Stand-in for com.borjabravo:readmoretextview ReadMoreTextView: only the members this app uses;
 * a plain TextView that shows the whole text (no "read more" trimming).
 */
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ReadMoreTextView extends TextView {

    public ReadMoreTextView(Context context) {
        super(context);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
