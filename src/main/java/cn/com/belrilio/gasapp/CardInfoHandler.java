/*
 * Runs on the UI thread and turns background results into changes on a ReportDialog, choosing the
 * action by message code. Codes 11, 12 and 200 carry a list of CardInfo2 and rebuild the card
 * rows. Codes 11 and 12 also store that list in dialog.cards, and 11 then starts the detail query
 * through loadDetail. The other codes show error text, save preferences or fill the status
 * options. Whatever the code, the loading view is hidden at the end.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.IdCardUtils;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

/**
 * The no-argument Handler binds to the looper of the thread that builds the dialog, so messages
 * run there and the load threads post to it instead of touching views.
 */
final class CardInfoHandler extends Handler {
	
	final ReportDialog dialog;

	CardInfoHandler(ReportDialog dialog) {
		this.dialog = dialog;
		
	}

	@Override
	public final void handleMessage(Message paramMessage) {
		// Code 0 does nothing of its own and only reaches the common tail that hides the loading
		// view.
		if (paramMessage.what == 0) {
			
		} else if (paramMessage.what == 1) {
			this.dialog.loadingView.setVisibility(LinearLayout.INVISIBLE);
			String str1 = (String) paramMessage.obj;
			// The fixed not-logged-in text sends the user to the login screen instead of showing a
			// toast; any other text is shown as it is.
			if("用户没有登录".equals(str1))
				{
					AppContext.startLoginActivity(this.dialog.context);
				}else
				{
					Toast.makeText(this.dialog.context, str1, Toast.LENGTH_SHORT).show();
				}
			
		} else if (paramMessage.what == 2) {
			this.dialog.loadingView.setVisibility(LinearLayout.INVISIBLE);
			// Code 2 carries an Exception, posted by the result callbacks' onException;
			// ErrorMessages turns it into display text.
			Exception localException1 = (Exception) paramMessage.obj;
			String str2 = ErrorMessages.getErrorMessage(localException1);
			Toast.makeText(this.dialog.context, str2, Toast.LENGTH_SHORT).show();
		} else if (paramMessage.what == 3) {
			// Code 3 also carries an Exception but leaves the loading view alone here and shows
			// the text through ToastUtil.
			Exception localException2 = (Exception) paramMessage.obj;
			String str3 = ErrorMessages.getErrorMessage(localException2);
			ToastUtil.showToast(this.dialog.context, str3);		
		}else if (paramMessage.what == 11) {
			
			// The list replaces dialog.cards, which the query button and the status picker later
			// filter with renderCards.
			this.dialog.cards = ((List) paramMessage.obj);
			// The posting thread set clearOnLoad: true for the first load and false for pull
			// refreshes, where the new rows go below the old ones.
			if (this.dialog.clearOnLoad) this.dialog.cardList.removeAllViews();
			if (dialog.cards.size() == 0)
			{
				TextView noDataCard = (TextView) this.dialog.findViewById(R.id.no_data_card);
					// emptyHint decides whether an empty result shows the no-data text or hides
					// it.
					if (this.dialog.emptyHint) {
						noDataCard.setVisibility(View.VISIBLE);
					} else {
						noDataCard.setVisibility(View.GONE);
					}
				
				} else {
				LayoutInflater localLayoutInflater = LayoutInflater.from(this.dialog.context);
				List cards1 = this.dialog.cards;
			    // Every card gets a row here with no status or keyword filter; filtering happens
			    // only in renderCards.
			    for (int n=0;n<cards1.size();n++) 
			    {
				CardInfo2 cardInfo = (CardInfo2) cards1.get(n);
					{
						
						
						// dialog.itemView and dialog.cardNoView are overwritten for each row, so
						// after the loop they point at the last row added.
						this.dialog.itemView = ((LinearLayout) localLayoutInflater.inflate(
								R.layout.card_info_msg_fuka_item, null));
								LinearLayout cardLay = (LinearLayout) this.dialog.itemView.findViewById(R.id.id_cart_lay);
								LinearLayout fukaLay = (LinearLayout) this.dialog.itemView.findViewById(R.id.fuka_state_lay);
								
						TextView numberText = (TextView) this.dialog.itemView
								.findViewById(R.id.number);
						
						// Rows are numbered by list position from 1, so the third card shows 3.
						numberText.setText((n+1)+"");
						this.dialog.cardNoView = (TextView) this.dialog.itemView.findViewById(R.id.card_no);
						
						this.dialog.cardNoView.setText(cardInfo.cardNo);
						
						TextView idNumber1 = (TextView) this.dialog.itemView
								.findViewById(R.id.person_name);
						TextView idNumber2 = (TextView) this.dialog.itemView
								.findViewById(R.id.idnumber);
						idNumber2.setText(cardInfo.idNumber);
						// A null or empty name shows the fixed placeholder; any other name goes
						// through IdCardUtils.maskFirstChar.
						if(cardInfo.personName != null && !"".equals(cardInfo.personName)&& cardInfo.personName.length() > 0)
						{
							idNumber1.setText(IdCardUtils.maskFirstChar(cardInfo.personName));
						}else
						{
							idNumber1.setText("未知");
						}
						
						// Selectable rows swap the card layout for the fuka state layout and store
						// the card in the tag for the click listener.
						if ("yes".equals(this.dialog.selectable))
							{
											
								cardLay.setVisibility(View.GONE);
								fukaLay.setVisibility(View.VISIBLE);
								this.dialog.itemView.setTag(cardInfo);
								this.dialog.itemView.setOnClickListener(this.dialog.selectListener);
							}
			
						// If selectable is "yes" and selectMode is also set, this second
						// setOnClickListener replaces the first, so choiceListener handles the
						// click.
						if (this.dialog.selectMode) {
								cardLay.setVisibility(View.GONE);
								fukaLay.setVisibility(View.VISIBLE);
								this.dialog.itemView.setTag(cardInfo);
								this.dialog.itemView.setOnClickListener(this.dialog.choiceListener);
							}
						TextView stateText = (TextView) this.dialog.itemView
								.findViewById(R.id.card_state);
						stateText.setText(cardInfo.cardState);
						this.dialog.cardList.addView(this.dialog.itemView);
					}
			    }
			}
			// Only code 11 goes on to the detail query, using the dialog's keyword.
			this.dialog.loadDetail(this.dialog.keyword);
			
		}else if (paramMessage.what == 12) {
			// Code 12 comes from the pull-down thread and renders the same way as 11, but it
			// starts no detail query.
			this.dialog.loadingView.setVisibility(LinearLayout.INVISIBLE);
			this.dialog.cards = ((List) paramMessage.obj);
			if (this.dialog.clearOnLoad) this.dialog.cardList.removeAllViews();
			if (this.dialog.cards.size() == 0)
			{
			TextView noDataCard = (TextView) this.dialog.findViewById(R.id.no_data_card);
				if (this.dialog.emptyHint) {
					noDataCard.setVisibility(View.VISIBLE);
				} else {
					noDataCard.setVisibility(View.GONE);
				}
			
			} else {
			LayoutInflater localLayoutInflater = LayoutInflater.from(this.dialog.context);
			List cards1 = this.dialog.cards;
		    for (int n=0;n<cards1.size();n++) 
		    {
			CardInfo2 cardInfo = (CardInfo2) cards1.get(n);
				{
					
					
					this.dialog.itemView = ((LinearLayout) localLayoutInflater.inflate(
							R.layout.card_info_msg_fuka_item, null));
							LinearLayout cardLay = (LinearLayout) this.dialog.itemView.findViewById(R.id.id_cart_lay);
							LinearLayout fukaLay = (LinearLayout) this.dialog.itemView.findViewById(R.id.fuka_state_lay);
							
					TextView numberText = (TextView) this.dialog.itemView
							.findViewById(R.id.number);
					
					numberText.setText((n+1)+"");
					this.dialog.cardNoView = (TextView) this.dialog.itemView.findViewById(R.id.card_no);
					
					this.dialog.cardNoView.setText(cardInfo.cardNo);
					
					TextView idNumber1 = (TextView) this.dialog.itemView
							.findViewById(R.id.person_name);
					TextView idNumber2 = (TextView) this.dialog.itemView
							.findViewById(R.id.idnumber);
					idNumber2.setText(cardInfo.idNumber);
					if(cardInfo.personName != null && !"".equals(cardInfo.personName)&& cardInfo.personName.length() > 0)
					{
						idNumber1.setText(IdCardUtils.maskFirstChar(cardInfo.personName));
					}else
					{
						idNumber1.setText("未知");
					}
					
					if ("yes".equals(this.dialog.selectable))
						{
										
							cardLay.setVisibility(View.GONE);
							fukaLay.setVisibility(View.VISIBLE);
							this.dialog.itemView.setTag(cardInfo);
							this.dialog.itemView.setOnClickListener(this.dialog.selectListener);
						}
		
					if (this.dialog.selectMode) {
							cardLay.setVisibility(View.GONE);
							fukaLay.setVisibility(View.VISIBLE);
							this.dialog.itemView.setTag(cardInfo);
							this.dialog.itemView.setOnClickListener(this.dialog.choiceListener);
						}
					TextView stateText = (TextView) this.dialog.itemView
							.findViewById(R.id.card_state);
					stateText.setText(cardInfo.cardState);
					this.dialog.cardList.addView(this.dialog.itemView);
				}
		    }
		}
		}else if (paramMessage.what == 4) {
			// Code 4 turns the empty-list hint off and saves that choice under flag in the
			// saveData preferences.
			this.dialog.emptyHint = false;
			SharedPreferences.Editor mPerferences = this.dialog.context.getSharedPreferences("saveData", Context.MODE_PRIVATE).edit();
			mPerferences.putBoolean("flag", this.dialog.emptyHint);
			mPerferences.commit();
		} else if (paramMessage.what == 75) {
			
			
			// Code 75 saves or clears the remembered login name according to the checkbox, marks
			// the app as exiting, then reloads the cards.
			SharedPreferences.Editor mPerferences = this.dialog.context.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
			if(this.dialog.rememberCheck.isChecked()){
				mPerferences.putBoolean("isSave", true);
				mPerferences.putString("login_input_name", this.dialog.nameInput.getText().toString());
	       }else{
	    	   mPerferences.putBoolean("isSave", false);
	    	   mPerferences.putString("login_input_name", "");
			}
			// commit writes synchronously, so the values are stored before the reload below
			// starts.
			mPerferences.commit(); 
			
			
			AppContext.getInstance().exiting = true;
			this.dialog.loadCards();
			
		} else if (paramMessage.what == 76) {
			// Codes 76, 101 and 201 carry plain text, which is shown as a toast.
			String str6 = (String) paramMessage.obj;
			Toast.makeText(this.dialog.context, str6, Toast.LENGTH_SHORT).show();
		} else if (paramMessage.what == 77) {
			// Codes 77, 102 and 202 carry an Exception like code 2; 102 shows its text with Toast,
			// 77 and 202 with ToastUtil.
			Exception localException6 = (Exception) paramMessage.obj;
			String str7 = ErrorMessages.getErrorMessage(localException6);
			ToastUtil.showToast(this.dialog.context, str7);
		}else if(paramMessage.what == 78) {
			
		}else if(paramMessage.what == 100) {
			
			// Code 100 delivers the status choices, and the first entry becomes both the label and
			// the active statusFilter, so the list must not be empty or get(0) throws.
			this.dialog.statusOptions =(List) paramMessage.obj;
			
			this.dialog.statusText.setText((CharSequence) this.dialog.statusOptions.get(0));
			this.dialog.statusFilter=(String) this.dialog.statusOptions.get(0);
			if(this.dialog.loadingView!=null){
				this.dialog.loadingView.setVisibility(LinearLayout.INVISIBLE);
			}
			
		}else if(paramMessage.what == 101) {
			String str6 = (String) paramMessage.obj;
			Toast.makeText(this.dialog.context, str6, Toast.LENGTH_SHORT).show();
		}else if(paramMessage.what == 102) {
			Exception localException6 = (Exception) paramMessage.obj;
			String str7 = ErrorMessages.getErrorMessage(localException6);
			Toast.makeText(this.dialog.context, str7, Toast.LENGTH_SHORT).show();
		}else if(paramMessage.what == 200) {
			// Code 200 renders its list but, unlike 11 and 12, does not store it in dialog.cards,
			// so later filtering still uses the previous list.
			List cards = ((List) paramMessage.obj);
			List cards2 = cards; 
			// As in code 11, clearOnLoad decides whether the old rows are removed first.
			if (this.dialog.clearOnLoad) this.dialog.cardList.removeAllViews();
			if (cards.size() == 0)
			{
			TextView noDataCard = (TextView) this.dialog.findViewById(R.id.no_data_card);
				if (this.dialog.emptyHint) {
					noDataCard.setVisibility(View.VISIBLE);
				} else {
					noDataCard.setVisibility(View.GONE);
				}
			
			} else {
			LayoutInflater localLayoutInflater = LayoutInflater.from(this.dialog.context);
		    for (int n=0;n<cards2.size();n++) 
		    {
			CardInfo2 cardInfo = (CardInfo2) cards2.get(n);
				{
					
					
					this.dialog.itemView = ((LinearLayout) localLayoutInflater.inflate(
							R.layout.card_info_msg_fuka_item, null));
							LinearLayout cardLay = (LinearLayout) this.dialog.itemView.findViewById(R.id.id_cart_lay);
							LinearLayout fukaLay = (LinearLayout) this.dialog.itemView.findViewById(R.id.fuka_state_lay);
							
					TextView numberText = (TextView) this.dialog.itemView
							.findViewById(R.id.number);
					
					numberText.setText((n+1)+"");
					this.dialog.cardNoView = (TextView) this.dialog.itemView.findViewById(R.id.card_no);
					
					this.dialog.cardNoView.setText(cardInfo.cardNo);
					
					TextView idNumber1 = (TextView) this.dialog.itemView
							.findViewById(R.id.person_name);
					TextView idNumber2 = (TextView) this.dialog.itemView
							.findViewById(R.id.idnumber);
					idNumber2.setText(cardInfo.idNumber);
					if(cardInfo.personName != null && !"".equals(cardInfo.personName)&& cardInfo.personName.length() > 0)
					{
						idNumber1.setText(IdCardUtils.maskFirstChar(cardInfo.personName));
					}else
					{
						idNumber1.setText("未知");
					}
					
					if ("yes".equals(this.dialog.selectable))
						{
										
							cardLay.setVisibility(View.GONE);
							fukaLay.setVisibility(View.VISIBLE);
							this.dialog.itemView.setTag(cardInfo);
							this.dialog.itemView.setOnClickListener(this.dialog.selectListener);
						}
		
					if (this.dialog.selectMode) {
							cardLay.setVisibility(View.GONE);
							fukaLay.setVisibility(View.VISIBLE);
							this.dialog.itemView.setTag(cardInfo);
							this.dialog.itemView.setOnClickListener(this.dialog.choiceListener);
						}
					TextView stateText = (TextView) this.dialog.itemView
							.findViewById(R.id.card_state);
					stateText.setText(cardInfo.cardState);
					this.dialog.cardList.addView(this.dialog.itemView);
				}
			}
			}
		}else if(paramMessage.what == 201) {
			
			String str6 = (String) paramMessage.obj;
			Toast.makeText(this.dialog.context, str6, Toast.LENGTH_SHORT).show();
			// Code 201 shows the message and also empties the card rows.
			this.dialog.cardList.removeAllViews();
		}else if(paramMessage.what == 202) {
			Exception localException6 = (Exception) paramMessage.obj;
			String str7 = ErrorMessages.getErrorMessage(localException6);
			ToastUtil.showToast(this.dialog.context, str7);
			
		}
		// Runs after every branch, so the loading view ends hidden whatever the code.
		super.handleMessage(paramMessage);
		if (this.dialog.loadingView != null) {
			this.dialog.loadingView.setVisibility(LinearLayout.INVISIBLE);
		}
	}

	
}
