/*
 * Keeps the application context and gives the screens helpers to check the network, read
 * preferences, show alerts and load lists. The instance that App.onCreate makes must exist before
 * getString, IsInternetOn or LoadList run, because all of them rely on it. LoadList checks the
 * network on the calling thread, does the request on a new thread, then returns to the main thread
 * to alert or call the listener.
 */
package com.dortenia.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;

import com.dortenia.App;
import com.dortenia.R;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyUtils {

    private static final String TAG = "MyUtils";

    static Context context;

    /**
     * Gets a list screen its items.
     */
    public interface ListListener<T> {
        void onList(List<T> list);
    }

    public MyUtils(Context context) {
        MyUtils.context = context.getApplicationContext();
    }

    public boolean IsInternetOn() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getString(String key) {
        // Returns null when key has never been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static void ShowAlert(Context context, String message, String title) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Posts the form fields (name, value, name, value...) to url off the main thread and hands
     * the JSON array it answers, as a list of type's items, to listener on the main thread.
     * Offline, or with no answer or a bad one, it shows an alert instead.
     */
    public static <T> void LoadList(final Context context, final String url, final Class<T[]> type,
                                    final ListListener<T> listener, final String... fields) {
        // When offline, the alert shows at once, no thread starts and listener is never called.
        if (!App.Utils.IsInternetOn()) {
            ShowAlert(context, context.getString(R.string.text_internet), context.getString(R.string.app_name));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                T[] items = null;
                try {
                    StringBuilder form = new StringBuilder();
                    // Reads fields as name and value pairs, and an odd last name has no value and
                    // is dropped. For example, fields branch_type_id and 3 give the body
                    // branch_type_id=3, and no fields give an empty body.
                    for (int i = 0; i + 1 < fields.length; i += 2) {
                        form.append(i == 0 ? "" : "&").append(fields[i]).append("=")
                                .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Turning on output makes HttpURLConnection send a POST.
                    connection.setDoOutput(true);
                    OutputStream out = connection.getOutputStream();
                    out.write(form.toString().getBytes("UTF-8"));
                    out.close();
                    InputStreamReader in = new InputStreamReader(connection.getInputStream(), "UTF-8");
                    items = new Gson().fromJson(in, type);
                    in.close();
                } catch (Exception e) {
                    LogUtil.Print(TAG, url + " " + e);
                }
                // A final copy is needed because the posted Runnable can only capture a variable
                // that is never assigned again.
                final T[] result = items;
                // Dialogs and views may only be touched on the main thread, so the result is
                // posted there.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            ShowAlert(context, context.getString(R.string.text_server_error), context.getString(R.string.app_name));
                        } else {
                            // Copies into an ArrayList, because Arrays.asList gives a fixed-size
                            // view of the array.
                            listener.onList(new ArrayList<T>(Arrays.asList(result)));
                        }
                    }
                });
            }
        }).start();
    }
}
