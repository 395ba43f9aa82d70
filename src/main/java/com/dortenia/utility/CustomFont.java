/*
 * Loads three of the app's typefaces from the assets folder, so each new CustomFont reads the
 * files again. The asset file names must match exactly, or createFromAsset throws.
 */
package com.dortenia.utility;

import android.content.Context;
import android.graphics.Typeface;

public class CustomFont {
    public Typeface font_regular, font_bold ,font_medium,font_light;
    public CustomFont(Context ctx) {
        this.font_regular = Typeface.createFromAsset(ctx.getAssets(), "HelveticaNeue-Light.ttf");
        this.font_bold = Typeface.createFromAsset(ctx.getAssets(), "Helvetica neue.ttf");
        this.font_medium = Typeface.createFromAsset(ctx.getAssets(), "HelveticaNeue-Medium.otf");

    }
}
