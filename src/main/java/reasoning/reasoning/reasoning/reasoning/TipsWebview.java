package reasoning.reasoning.reasoning.reasoning;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TipsWebview extends AppCompatActivity {

    private WebView webView;
    /**
     * The "pagename" extra is appended directly after this prefix, with no separator added, so the
     * extra must be a path relative to the tips folder.
     */
    private String pagedic = "file:///android_asset/tips/";
    String URL;

    String minutes;

    String Title;
    int count;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reasoning_webview);
        // With no extras on the Intent this bundle is null and every read below throws. Both
        // "pagename" and "title" are read unguarded.
        Bundle bundle = getIntent().getExtras();
        URL = getIntent().getExtras().getString("pagename");
        Title = bundle.getString("title");
        minutes = bundle.getString("minutes");
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));

        getResources().getString(R.string.app_name);

        webView = (WebView) findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // A default WebViewClient is enough to keep navigation inside this view rather than
        // opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("F0FA24AE01BE9D1076A235B8B7AB028D").setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        webView.loadUrl(pagedic + URL);
        // Runs after loadUrl and removes all StrictMode thread checks on the main thread for the
        // rest of the process.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Reset here so the count starts from zero for each new instance.
        count = 0;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //Back key pressing event
        count++;
        Log.e("count", String.valueOf(count));
        // Every key, not only back, reaches this method; keys other than back go on to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            //If web history exists go to previous page.
            webView.goBack();
            if (count % 3 == 0) {
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            //Otherwise finish the activity
            finish();
        } else {
            return super.onKeyDown(keyCode, event);
        }


        //Returning true consumes the back key event
        return true;
    }


    private class HelloWebViewClient extends WebViewClient {
        ProgressDialog pd = null;

        public void onPageStarted(WebView view, String url, Bitmap favicon) {


            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A success URL sets RESULT_OK with a transStatus message before finishing. A fail URL
            // sets RESULT_CANCELED with its own message.
            if (url.contains("http://payments.example/wap/And_billing_success.php")) {

                Intent returnIntent = new Intent();
                returnIntent.putExtra("transStatus", "Transaction Successful.");
                setResult(RESULT_OK, returnIntent);
                finish();
            }
            if (url.contains("http://payments.example/wap/And_billing_fail.php")) {

                Intent returnIntent = new Intent();
                returnIntent.putExtra("transStatus", "Transaction Declined!");
                setResult(RESULT_CANCELED, returnIntent);
                finish();
            }
            if (url.startsWith("tel:"))
            {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri
                        .parse(url));
            }

            // This load runs for every URL, whether or not finish() was called above, and the true
            // result stops WebView from loading the URL a second time itself.
            view.loadUrl(url);

            return true;
        }
    }


}
