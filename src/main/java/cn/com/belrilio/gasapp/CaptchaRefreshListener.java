/*
 * Reloads the registration captcha on tap. It fetches a new bitmap through GasCardApi, keeps it on
 * the activity and shows it in the captcha image view.
 */
package cn.com.belrilio.gasapp;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;

final class CaptchaRefreshListener
  implements View.OnClickListener
{
    final RegisterActivity activity;

    CaptchaRefreshListener(RegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // getVerificationImage returns the bitmap directly, so the click waits for it on the UI
        // thread. The activity's handler is passed along to the API.
        this.activity.captchaBitmap = GasCardApi.getVerificationImage(this.activity.handler);
        BitmapDrawable drawable = new BitmapDrawable(this.activity.captchaBitmap);
        this.activity.captchaImage.setImageDrawable(drawable);
    }
}
