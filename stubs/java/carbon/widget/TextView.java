/*
 * Stand-in for carbon (tk.zielony:carbon) carbon.widget.TextView: only the members this app
 * uses; a plain android.widget.TextView, without Carbon's extra styling attributes.
 */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class TextView extends android.widget.TextView {

    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
