/*
 * Full-screen dialog that loads a page URL from MyApp inside a WebView, optionally through a
 * proxy, while a progress bar tracks loading. The user moves on to a given activity only through
 * an exit button, which replaces a wait button after a delay. The constructor builds everything,
 * and the show and dismiss guards make repeated calls do nothing.
 */
package attractive.call.worldwide.videochat.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import attractive.Girl.Live.Video.Call.worldwide.videochat.app48.R;

public class AdsDialog {

    private Dialog dialog;

    /**
     * b sets whether the back key can close the dialog. With false, which WelcomeActivity passes,
     * the exit button is the only way out. cls is the activity that the exit button starts.
     */
    public AdsDialog(Activity activity, boolean b, Class<?> cls) {

        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(b);
        dialog.setContentView(R.layout.ad_web_qureka);

        WebView web = dialog.findViewById(R.id.web);
        ProgressBar pg = dialog.findViewById(R.id.pb);
        Button btnExit = dialog.findViewById(R.id.btnExit);
        Button btnwait = dialog.findViewById(R.id.btnwait);

        // The exit button only becomes available after a short delay
        new Handler().postDelayed(new Runnable() {
            public void run() {

                btnExit.setVisibility(View.VISIBLE);
                btnwait.setVisibility(View.GONE);


            }
        }, 8000L);


        web.getSettings().setJavaScriptEnabled(true);
        web.setWebChromeClient(new WebChromeClient());

        // The progress bar is made visible when each page starts loading and hidden when it
        // finishes.
        web.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView webView, String str) {
                pg.setVisibility(View.GONE);
            }

            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                pg.setVisibility(View.VISIBLE);
            }
        });

        // Every branch loads the same URL. A host of "no" skips the proxy. Any other host first
        // clears the old proxy, then the page loads whether setProxy returns true or false. If
        // either step throws, the catch loads it directly.
        try {
            if (MyApp.GetPROXY_HOST().equalsIgnoreCase("no")) {

                web.loadUrl(MyApp.GetQUERKA());

            } else {

                ProxyUtils.clearProxy(web);
                if (ProxyUtils.setProxy(web, MyApp.GetPROXY_HOST(), MyApp.GetPORT())) {
                    web.loadUrl(MyApp.GetQUERKA());

                } else {
                    web.loadUrl(MyApp.GetQUERKA());

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            web.loadUrl(MyApp.GetQUERKA());

        }
        btnExit.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // Closes the dialog first, then starts cls from the activity that created it.
                dismiss();
                Intent intent = new Intent(activity, cls);
                activity.startActivity(intent);
            }
        });




    }



    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

}
