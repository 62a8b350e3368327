/*
 * Common base for screens that registers each instance with AppContext while it lives and keeps
 * the soft keyboard hidden on entry. It supplies toast helpers plus no-op message, touch and
 * dialog hooks for subclasses to override. The handler field sends its messages to handleMessage
 * on the thread that constructs the activity.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import cn.com.belrilio.util.AppContext;

public class BaseActivity extends Activity implements Handler.Callback, View.OnTouchListener {
    public Context context;
    public Handler handler = new Handler(this);

    public final void showToast(final int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void showToast(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returning false marks the message as not consumed by this callback.
     */
    @Override
    public boolean handleMessage(final Message message) {
        return false;
    }

    /**
     * {@inheritDoc}
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // context simply aliases this activity for subclasses that want a Context field.
        context = this;
        super.onCreate(savedInstanceState);
        AppContext.getInstance().addActivity(this);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected Dialog onCreateDialog(final int id) {
        // Returning null means no managed dialog is built for any id unless a subclass overrides
        // this.
        return null;
    }

    /**
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppContext.getInstance().removeActivity(this);
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return false;
    }
}
