/*
 * A TextView that, in all three constructors, sets the app-wide App.app_font_regular typeface with
 * a bold style. If that typeface has not been loaded before inflation, Android falls back to its
 * default typeface in bold.
 */
package com.dortenia.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dortenia.App;

public class BoldFontTextView extends TextView {
    public BoldFontTextView(Context context) {
        super(context);
        setTypeface(App.app_font_regular, Typeface.BOLD);
    }

    public BoldFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(App.app_font_regular, Typeface.BOLD);
    }

    public BoldFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(App.app_font_regular, Typeface.BOLD);
    }

}
