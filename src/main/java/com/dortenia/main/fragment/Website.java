/*
 * Shows a site, whose address is read through MyUtils, inside a WebView in the Home screen, and
 * swaps Home's header logo for a title. onCreateView inflates the layout and binds the WebView,
 * then main applies the settings and loads the URL. If the network check passes, startWebView
 * installs a client and loads the URL again. The client keeps its own loading dialog and reads the
 * fragment's start flag, which shouldOverrideUrlLoading updates, so the dialog appears only for
 * the starting URL.
 */
package com.dortenia.main.fragment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dortenia.App;
import com.dortenia.R;
import com.dortenia.constants.Constants;
import com.dortenia.main.Home;
import com.dortenia.utility.LogUtil;
import com.dortenia.utility.MyUtils;

public class Website extends Fragment {

    WebView wbv;
    /**
     * Read by onPageStarted to decide whether to show the dialog; it is true at first and after a
     * link back to the starting URL, and false after any other link.
     */
    boolean start=true;

    private static final String TAG = "Website";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_website, container, false);
        findViewById(rootView);
        main();
        return rootView;
    }

    private void findViewById(View rootView) {
        wbv = (WebView)rootView.findViewById(R.id.wbv);
    }

    private void main() {

        // Home exposes its header views as static fields, so they must already be assigned when
        // this fragment's view is created.
        Home.ib_header_logo.setVisibility(View.GONE);
        Home.tv_header_title.setVisibility(View.VISIBLE);

        Home.tv_header_title.setText("Website");
        wbv.getSettings().setLoadsImagesAutomatically(true);
        wbv.getSettings().setJavaScriptEnabled(true);
        // This first load runs before any WebViewClient is set, and startWebView loads the same
        // URL again once its client is installed.
        wbv.loadUrl(""+MyUtils.getString(Constants.website));
        wbv.getSettings().setLoadWithOverviewMode(true);
        wbv.getSettings().setUseWideViewPort(true);
        wbv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        wbv.setScrollbarFadingEnabled(false);
        wbv.getSettings().setBuiltInZoomControls(true);

        // When offline, no client is installed and only an alert is shown; the load started above
        // is left running.
        if (App.Utils.IsInternetOn()) {
            startWebView(""+MyUtils.getString(Constants.website));
        } else {
            MyUtils.ShowAlert(getActivity(), getResources().getString(R.string.text_internet), getResources().getString(R.string.app_name));
        }

    }

    /**
     * Installs a client that keeps navigation inside this WebView and shows a loading dialog while
     * pages load, then loads WVUrl, which is also the URL that turns the dialog back on.
     */
    private void startWebView(final String WVUrl) {
        LogUtil.Print(TAG, "URL...........--> " + WVUrl);
        wbv.setWebViewClient(new WebViewClient() {
            // A new dialog replaces this one on every page start, once the earlier one is
            // dismissed, so it only refers to the latest page's dialog.
            ProgressDialog progressDialog = null;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Page callbacks can arrive after the fragment is detached; skipping them then
                // avoids asking a missing activity for a dialog context or resources.
                if (getActivity() != null && isAdded()) {
                    if (progressDialog != null) progressDialog.dismiss();
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setMessage(getResources().getString(R.string.txt_loading));
                    // The dialog is built on every page start but shown only while start is true.
                    if(start){
                        LogUtil.Print(TAG, ""+start);
                        progressDialog.show();
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if(url.equals(WVUrl)){
                    LogUtil.Print(TAG, ""+WVUrl);
                    start=true;
                }else{
                    start=false;
                }
                // Loading the URL here and returning true keeps every followed link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // Only a dialog that is showing is dismissed and cleared; one built while
                    // start was false stays referenced until the next page start dismisses it.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });

        wbv.getSettings().setJavaScriptEnabled(true);
        wbv.loadUrl(WVUrl);
    }
}
