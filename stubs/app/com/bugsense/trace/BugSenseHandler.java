// Stand-in for BugSense's crash reporting (not served by Maven Central): starts no session and
// sends nothing.
package com.bugsense.trace;

import android.content.Context;

public class BugSenseHandler {

    public static void initAndStartSession(Context context, String apiKey) {
    }
}
