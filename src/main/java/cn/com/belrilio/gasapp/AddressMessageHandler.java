/*
 * Takes result codes from the address threads and API calls and applies them to the owning address
 * dialog on the handler's thread. Code 0 installs a fetched address list. Code 100 removes a
 * deleted address locally and then queries the list again. Code 305 either closes the dialog or
 * queries again, and code 3 stores loaded provinces and then queries addresses. Failure codes show
 * a toast or open login. The progress overlay is hidden at the end for every code except 3, so it
 * stays up during the province load and the query that follows it.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.model.Address;
import cn.com.belrilio.model.Province;
import cn.com.belrilio.ui.AddressListAdapter;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;
import cn.com.belrilio.widget.XListView;

import java.util.List;

final class AddressMessageHandler extends Handler {

	final AddressDialog owner;
	AddressMessageHandler(AddressDialog owner){
		this.owner=owner;
	}
	 @Override  
	    public final void handleMessage(final Message msg) {       
	        super.handleMessage(msg);
	        // Code 0 carries the fetched address list. A null obj leaves everything untouched,
	        // including the refresh state.
	        if(msg.what==0)
	        {
	            if(msg.obj!=null)
	            {
	               owner.addressList=(List<Address>)msg.obj;
	                // An empty list keeps the adapter's old contents and only prompts the user to
	                // add an address.
	                if(owner.addressList!=null && owner.addressList.size()>0)
	                {
	                    // The list view and adapter are created on the first non-empty result and
	                    // reused after that, so later results only replace the adapter's items.
	                    if(owner.addressAdapter!=null){
	                        owner.addressAdapter.setItems(owner.addressList);
	                    }else{
	                        owner.addressListView=(XListView)owner.findViewById(R.id.xListView);
	                        owner.addressAdapter=new AddressListAdapter(owner.context,owner.handler,owner.addressList,owner.addressType,owner.progressLayout,AddressDialog.instance);
	                        owner.addressListView.setAdapter(owner.addressAdapter);
	                    }
	                }else{
	                    ToastUtil.showToastSafe((Activity)owner.context, "请添加收货地址！");
	                }
	                // Reached for empty and non-empty lists alike. Paging is switched off after
	                // each list result.
	                owner.addressListView.stopRefresh();
	                owner.addressListView.stopLoadMore();
	                owner.addressListView.setPullLoadEnable(false);
	            }
	        }else if(msg.what==1){
	            // Codes 1 and 101 carry error text. Only the exact not-logged-in text opens login;
	            // code 1 shows nothing for any other text.
	            String errorMessage=(String)msg.obj;
	            if("用户没有登录".equals(errorMessage)){
	                AppContext.startLoginActivity(owner.context);
	            }
	        }else if(msg.what==2){
	            // Codes 2, 102, 302 and 77 carry an Exception, and the toast text comes from
	            // ErrorMessages.
	            ToastUtil.showToast(owner.context, ErrorMessages.getErrorMessage((Exception)msg.obj));
	        }else if(msg.what==100){//删除地址成功
	            // Code 100 carries the row index of a deleted address. Its id is recorded before
	            // the row is removed, because after removal the same index names a different item.
	            final int index=(Integer)msg.obj;
	            owner.selectedAddresses.add(((Address)owner.addressAdapter.getItems().get(index)).addressId);
	            owner.addressAdapter.getItems().remove(index);
	            owner.addressAdapter.notifyDataSetChanged();
	            // If the confirm-order screen is open, it gets the collected ids and then a
	            // pay-result call with true and "3".
	            if(ConfirmOrderActivity.getInstance()!=null){
	                ConfirmOrderActivity.getInstance().onAddressListLoaded(owner.selectedAddresses);
	            }
	            if(ConfirmOrderActivity.getInstance()!=null){
	            	ConfirmOrderActivity.getInstance().onPayResult(true,"3");
	            }
	            // When offline, the query is skipped after the local removal, and the return also
	            // skips the overlay hide at the end of this method.
	            if(!NetworkUtils.isNetworkAvailable(owner.context)){
	                String alert_network_0=owner.context.getResources().getString(R.string.net_no);
	                String btn_ok=owner.context.getResources().getString(R.string.btn_ok);
	                AlertDialogs.showAlertForContext(owner.context, alert_network_0, btn_ok);
	                return;
	            }
	            Thread thread=new AddressRequestThread(this);
	            thread.start();
	        }
	        else if(msg.what==101){
	            String errorMessage=(String)msg.obj;
	            if("用户没有登录".equals(errorMessage)){
	                AppContext.startLoginActivity(owner.context);
	            }else{
	                ToastUtil.showToast(owner.context, errorMessage);
	            }
	        }else if(msg.what==102){
	            ToastUtil.showToast(owner.context, ErrorMessages.getErrorMessage((Exception)msg.obj));
	        }
	        else if(msg.what==300){
	            // Code 300 only forwards selectedAddresses to the confirm-order screen, if one is
	            // open.
	            if(ConfirmOrderActivity.getInstance()!=null){
	                ConfirmOrderActivity.getInstance().onAddressListLoaded(owner.selectedAddresses);
	            }
	        }else if(msg.what==301){
	            String errorMessage=(String)msg.obj;
	            ToastUtil.showToast(owner.context, errorMessage);
	        }else if(msg.what==302){
	            ToastUtil.showToast(owner.context, ErrorMessages.getErrorMessage((Exception)msg.obj));
	        }else if(msg.what==305){
	            // Code 305 carries a string: "0" closes the dialog, and any other value queries
	            // addresses again when online. As with code 100, the offline return leaves the
	            // overlay visible.
	            if(msg.obj.equals("0")){
	                owner.dismiss();
	            }else{
	            if(!NetworkUtils.isNetworkAvailable(owner.context)){
	                String alert_network_0=owner.context.getResources().getString(R.string.net_no);
	                String btn_ok=owner.context.getResources().getString(R.string.btn_ok);
	                AlertDialogs.showAlertForContext(owner.context, alert_network_0, btn_ok);
	                return;
	            }
	            Thread thread=new AddressRequestRetryThread(this);
	            thread.start();
	            }
	        }else if(msg.what==3){//加载所有省份
	            if(msg.obj!=null){
	                // Code 3 carries the province list sent by the region loader threads. The
	                // address query starts only after that list is stored on the dialog.
	                owner.addresses=(List<Province>)msg.obj;
	                Thread thread=new ReloadAddressThread(this);
	                thread.start();
	            }
	        }
	        else if(msg.what==75){
	            // Code 75 reloads addresses through the dialog's own loadAddresses.
	            owner.loadAddresses();
	        }else if(msg.what==76){
	            String errorMessage=(String)msg.obj;
	            ToastUtil.showToast(owner.context, errorMessage);
	        }else if(msg.what==77){
	            ToastUtil.showToast(owner.context, ErrorMessages.getErrorMessage((Exception)msg.obj));
	        }
	        // Code 3 is excluded so the overlay stays visible while the address query it started
	        // runs.
	        if(msg.what!=3)
	        {
	            owner.progressLayout.setVisibility(View.GONE);
	        }
	    }           
}
