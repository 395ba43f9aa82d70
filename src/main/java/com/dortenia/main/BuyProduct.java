/*
 * Shows a product catalogue page in a WebView, with the product title in the header. onCreate
 * reads the link and title extras and binds and configures the views. main then sizes and sets the
 * title before startWebView installs a client and loads the link. A loading dialog appears on page
 * start only for the catalogue link itself, because shouldOverrideUrlLoading sets the shared start
 * flag and onPageStarted reads it.
 */
package com.dortenia.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortenia.App;
import com.dortenia.R;
import com.dortenia.utility.LogUtil;

public class BuyProduct extends AppCompatActivity implements View.OnClickListener {

	private static final String TAG = "BuyProduct";

	ImageView ib_header_navigation, ib_header_back, ib_header_logo;
	TextView tv_header_title;
	WebView wbv;
	String CatalogueLink,productName;
	/**
	 * True while the page being loaded is the catalogue link; it starts true so the first load
	 * shows the dialog.
	 */
	boolean start=true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App.RegisterActivityForBugsense(this);
		setContentView(R.layout.activity_buy_product);
		Intent intent=getIntent();
		// The extras are read before main, which uses both productName and CatalogueLink.
		if (intent!=null) {
			CatalogueLink =intent.getStringExtra("CatalogueLink");
			LogUtil.Print(TAG,"CatalogueLink---->"+CatalogueLink);
			productName =intent.getStringExtra("ProductTitle");
			LogUtil.Print(TAG,"productName---->"+productName);
		}
		findViewById();
		main();
	}

	private void findViewById() {
		ib_header_navigation = (ImageView) findViewById(R.id.ib_header_navigation);
		ib_header_back = (ImageView) findViewById(R.id.ib_header_back);
		ib_header_logo = (ImageView) findViewById(R.id.ib_header_logo);
		tv_header_title = (TextView) findViewById(R.id.tv_header_title);

		wbv=(WebView) findViewById(R.id.wbv);
		// Overview mode with a wide viewport scales the page to the screen width; built-in zoom
		// controls let the user zoom in.
		wbv.getSettings().setLoadWithOverviewMode(true);
		wbv.getSettings().setUseWideViewPort(true);
		wbv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		wbv.setScrollbarFadingEnabled(false);
		wbv.getSettings().setBuiltInZoomControls(true);
	}

	private void main() {
		ib_header_navigation.setVisibility(View.GONE);
		ib_header_back.setVisibility(View.VISIBLE);
		ib_header_logo.setVisibility(View.GONE);
		tv_header_title.setVisibility(View.VISIBLE);
		ib_header_back.setOnClickListener(this);

		int length=productName.length();
		LogUtil.Print(TAG, "size---->" + length);
			// Header font shrinks with title length: 21 to 24 characters take font_20sp, 25 to 27
			// take font_18sp, 28 or more take font_14sp, and 20 or fewer keep the layout size.
			float textSize = 0;
			if (length > 20 && length < 25) {
				LogUtil.Print(TAG, "size--font_16sp-->" + length);
				textSize = getResources().getDimensionPixelSize(R.dimen.font_20sp);
				tv_header_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			} else if (length > 24 && length < 28) {
				LogUtil.Print(TAG, "size--font_14sp-->" + length);
				textSize = getResources().getDimensionPixelSize(R.dimen.font_18sp);
				tv_header_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			} else if (length >= 28) {
				LogUtil.Print(TAG, "size--font_14sp-->" + length);
				textSize = getResources().getDimensionPixelSize(R.dimen.font_14sp);
				tv_header_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			}
		tv_header_title.setText(productName);
		startWebView(CatalogueLink);
	}

	@Override
	public void onClick(View v) {
		if(v== ib_header_back){
			onBackPressed();
		}
	}

	private void startWebView(final String WVUrl)
	{
		LogUtil.Print(TAG, "URL...........--> " + WVUrl);
		//Create new webview Client to show progress dialog
		//When opening a url or click on link
		wbv.setWebViewClient(new WebViewClient()
		{
			// Kept across callbacks so that each page start dismisses any earlier dialog before it
			// creates a new one.
			ProgressDialog progressDialog = null;
			//Show loader on url load
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				if (BuyProduct.this != null) {
					if (progressDialog != null) progressDialog.dismiss();
					progressDialog = new ProgressDialog(BuyProduct.this);
					progressDialog.setMessage(getResources().getString(R.string.txt_loading));
					// A dialog is created on every page start but shown only while start is true,
					// so pages reached from other links load without it.
					if (start) {
						progressDialog.show();
					}
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Exact string match against the initial link; any other URL clears start. Loading
				// the URL in this view and returning true keeps navigation inside the WebView.
				if (url.equals(WVUrl)) {
					LogUtil.Print(TAG, "" + WVUrl);
					start=true;
				}else{
					start=false;
				}
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				try {
					// Dismisses and clears the dialog only if it is showing; any exception from
					// this is printed and ignored.
					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
		});
		//Enable Javascript
		WebSettings webSettings = wbv.getSettings();
		// Enabled before loadUrl so that scripts run from the first page.
		webSettings.setJavaScriptEnabled(true);
		// Load the initial URL
		wbv.loadUrl(WVUrl);
	}

}
