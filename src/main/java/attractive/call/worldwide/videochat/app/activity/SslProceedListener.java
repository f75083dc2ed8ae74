/*
 * Dialog button listener that calls proceed on the held SslErrorHandler when clicked, so the
 * WebView continues the load despite the certificate error.
 */
package attractive.call.worldwide.videochat.app.activity;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslProceedListener implements DialogInterface.OnClickListener {
    private final SslErrorHandler handler;

    public SslProceedListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.proceed();
    }
}
