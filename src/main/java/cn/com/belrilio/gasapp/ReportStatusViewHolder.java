/*
 * Row holder for ReportStatusAdapter that keeps the money TextView, so a recycled row needs no new
 * lookup.
 */
package cn.com.belrilio.gasapp;

import android.widget.TextView;

public final class ReportStatusViewHolder {

    public TextView moneyText;

    final ReportDialog host;
    
    public ReportStatusViewHolder(ReportDialog host) {
    	this.host = host;
    }
    
}
