/*
 * Print writes debug logs at error level, with a row of equals signs before the message, but only
 * while IS_Debug_mode is true.
 */
package com.dortenia.utility;

import android.util.Log;

public class LogUtil {


    /**
     * This flag is false by default, so nothing is logged unless some code turns it on.
     */
    public static boolean IS_Debug_mode=false;

    public static void Print(String tag,String msg) {
        /**
         * Stopping log in release level
         */
        if(IS_Debug_mode)
        Log.e(tag, "=========="+msg);
    }

}
