/*
 * Receives every reply of the member-info flow on its Looper's thread and moves the flow forward.
 * Codes 0, 101 and 102 come from the SMS send, 200 and 202 from code verification, 300, 301 and
 * 202 from the phone check, and 100 and 2 from registration. The error callbacks for verification
 * and registration also use the server's status code as the message code. A 200 starts
 * PhoneCheckThread; a 300 with "2" builds the province and interest payloads and starts
 * RegisterThread, while any other 300 value opens a prompt offering offline binding. It writes
 * dialog fields and views, so it has to run on the UI thread.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import cn.com.belrilio.ui.ProvinceAdapter;
import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class MemberInfoHandler extends Handler {
    final MemberInfoDialog dialog;

    MemberInfoHandler(MemberInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                //发送成功
                ToastUtil.showToast(MemberInfoDialog.context, "发送成功！");
                // Only a successful send sets codeSent; the failure cases below reset it and
                // re-enable the get-code button so the user can retry.
                dialog.codeSent = true;
                break;
            case 1:
                // obj carries the reply text as a String.
                String failMsg = (String) msg.obj;
                ToastUtil.showToast(MemberInfoDialog.context, failMsg);
                dialog.getCodeButton.setClickable(true);
                dialog.getCodeButton.setText("重新发送");
                dialog.codeSent = false;
                break;
            case 202:
                //网络异常
                String errorMsg = ErrorMessages
                        .getErrorMessage((Exception) msg.obj);
                ToastUtil.showToast(MemberInfoDialog.context, errorMsg);
                break;
            case 200:
                //短信验证码验证成功
                dialog.phone = dialog.phoneInput.getText().toString();

                if (dialog.phone == null || dialog.phone.equals("")) {
                    ToastUtil.showToast(MemberInfoDialog.context, "请填写手机号！");
                } else{
                    MemberInfoDialog.progressLayout.setVisibility(View.VISIBLE);
                    new PhoneCheckThread(this).start();
                    // Returning skips the final hide, so the overlay stays up until
                    // PhoneCheckThread's reply arrives.
                    return;
                }
                break;
            case 201:
                String msgStr = (String) msg.obj;
                ToastUtil.showToast(MemberInfoDialog.context, msgStr);
                break;
            case 300:
                // A reply text of "2" leads to registration; any other value opens the prompt
                // below.
                if(((String)msg.obj).equals("2")){
                    if(ProvinceDialog.selectionConfirmed && MemberInfoDialog.interestMap != null){

                        String ids = "";
                        JSONArray jsonArrayInterest =  new JSONArray();//兴趣ids

                        // Interest keys become a JSON array in the map's iteration order; for
                        // example, keys a and b give ["a","b"].
                        Iterator<String> iteratorInterestMap = MemberInfoDialog.interestMap.keySet().iterator();
                        while(iteratorInterestMap.hasNext()){
                            String key = iteratorInterestMap.next().toString();
                            jsonArrayInterest.put(key);

                        }

                        JSONObject jsonObject =  new JSONObject();
                        // Province keys are joined, each followed by "|"; for example, keys 1 and
                        // 2 give "1|2|".
                        Iterator<String> iteratorProvinceMap = MemberInfoDialog.provinceMap.keySet().iterator();
                        while(iteratorProvinceMap.hasNext()){
                            String key = iteratorProvinceMap.next().toString();
                            ids += key + "|";

                        }
                        // For each checked province, maps its value back to a key in
                        // GasCardApi.provinceMap. It then reads the string saved under that key
                        // in "setting", or an empty string if none is saved.
                        Iterator<String> iterator = ProvinceAdapter.checkedProvinces.keySet().iterator();//省
                        while(iterator.hasNext()){
                            String key = iterator.next().toString();
                            String str = ProvinceAdapter.findKeyByValue(GasCardApi.provinceMap, ProvinceAdapter.checkedProvinces.get(key));
                            String country = dialog.preferences.getString(str, "");

                            try {
                                jsonObject.put(key, country);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        MemberInfoDialog.progressLayout.setVisibility(View.VISIBLE);
                        new RegisterThread(this, ids, jsonObject, jsonArrayInterest).start();
                        // Returning keeps the overlay up until the registration reply arrives.
                        return;
                    }
                    else
                        ToastUtil.showToast(MemberInfoDialog.context, "请选择省市积分账户");
                }
                else{
                    // Builds a prompt that lets the user either change the number or go to offline
                    // binding.
                    final Dialog dialog1 = new Dialog(MemberInfoDialog.context,R.style.dialog_simple);
                    LayoutInflater inflater = dialog.getLayoutInflater();
                    View layout = inflater.inflate(R.layout.alert_prompt_2,
                            null);
                    dialog1.setContentView(layout);
                    dialog1.setCanceledOnTouchOutside(true);

                    // Sets the prompt's width to 90% of the display width; for example, 1080 px
                    // gives 972.
                    Display display = ((Activity) MemberInfoDialog.context).getWindow().getWindowManager()
                            .getDefaultDisplay();
                    int width = display.getWidth();
                    android.view.ViewGroup.LayoutParams params=layout.getLayoutParams();
                    params.width = (int) (width * 0.9);

                    String phoneString = MemberInfoDialog.context.getResources().getString(R.string.waterkefu);

                    TextView textView = (TextView)layout.findViewById(R.id.alert_prompt);
                    textView.setText("当前手机号已经被使用，若您希望继续成为会员请点击【是】，可进行线下绑定，若更换其他手机号继续注册请点击【否】。");

                    // The button with id positive is labelled 否 and only dismisses; the one with
                    // id negative is labelled 是 and opens BindMemberDialog through
                    // OpenServiceClickListener.
                    Button button = (Button)layout.findViewById(R.id.positive);
                    button.setText("否");
                    button.setOnClickListener(new DismissClickListener4(this,dialog1));
                    dialog1.show();

                    Button button2 = (Button)layout.findViewById(R.id.negative);
                    button2.setText("是");
                    button2.setOnClickListener(new OpenServiceClickListener(this,dialog1));
                    dialog1.show();
                }
                break;
            case 301:
                //服务器错误
                String msgStr2 = (String) msg.obj;
                ToastUtil.showToast(MemberInfoDialog.context, msgStr2);
                break;
            case 100:
                //注册成功
                dialog.editor.clear();
                dialog.editor.commit();
                dialog.dismiss();
                ToastUtil.showToast(MemberInfoDialog.context, "注册成功！");
                final SHAActivity mActivity = SHAActivity.getInstance();
                mActivity.loadMemberInfo();
                break;
            case 101:
                //发送失败
                String msgString = (String) msg.obj;
                ToastUtil.showToast(MemberInfoDialog.context, msgString);
                dialog.getCodeButton.setClickable(true);
                dialog.getCodeButton.setText("重新发送");
                dialog.codeSent = false;
                break;
            case 102:
                //网络异常
                String errorMsg2 = ErrorMessages
                        .getErrorMessage((Exception) msg.obj);
                ToastUtil.showToast(MemberInfoDialog.context, errorMsg2);
                dialog.getCodeButton.setClickable(true);
                dialog.getCodeButton.setText("重新发送");
                dialog.codeSent = false;
                break;
            case 2:
                //网络异常
                String errorMsg3 = ErrorMessages
                        .getErrorMessage((Exception) msg.obj);
                ToastUtil.showToast(MemberInfoDialog.context, errorMsg3);
                dialog.getCodeButton.setClickable(true);
                dialog.codeSent = false;
                dialog.getCodeButton.setText("重新发送");
                break;
            default:
                break;
        }
        // Every message, including unknown codes, hides the progress overlay, except where a
        // request has just started; its reply hides it.
        MemberInfoDialog.progressLayout.setVisibility(View.GONE);
    }
}
