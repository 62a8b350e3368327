/*
 * Handles a tap on a ChannelDialog2 row. It dismisses the dialog, stores the tapped value under
 * its key in selectedChannels, and passes that map to each type dialog that exists.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.AdapterView;

final class ChannelItemClickListener
  implements AdapterView.OnItemClickListener
{
	  
	  ChannelItemClickListener(ChannelDialog2 dd)
	  {
	        this.dialog = dd;
	  }
	  
	 final ChannelDialog2 dialog;
	 
	 public void onItemClick(AdapterView parent, View v, int position, long id)
	  {
	    dialog.dismiss();
	    // The key comes from a reverse lookup of the adapter item in channels, so it depends on
	    // the adapter items being values of that map.
	    String key = ChannelDialog2.findKey(dialog.channels, dialog.adapter.getItems().get(position));
	    dialog.selectedChannels.put(key, 
	      (String)dialog.adapter.getItems().get(position));
	    if (IntegralHistoryDialog.getCurrent() != null) {
	      IntegralHistoryDialog.setIntegralType(dialog.selectedChannels);
	    }
	    if (IntegralRecordDialog.getInstance() != null) {
	      IntegralRecordDialog.selectType(dialog.selectedChannels);
	    }
	  }
}
