/*
 * Shows one reservation result per Appointment element, filling five text views from the
 * reservationorderresultitem layout. The province comes from d(), the booking card number from
 * a(), the id from f(), the appointment time from b() and the expiry from c(). Rows are recycled
 * through a ReservationResultViewHolder kept in the view tag, so the view lookups happen once per
 * inflated row. The position doubles as the item id. A null data list makes getCount throw.
 */
package cn.com.belrilio.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.Appointment;

import java.util.List;

public final class ReservationResultAdapter extends BaseAdapter{
    private Context context;
	private List data = null;
    
    public ReservationResultAdapter(Context c, List data) {
		this.context = c;
		this.data = data;
	}
    
    @Override
    public final int getCount() {
    	return data.size();
    }

    @Override
    public final Object getItem(int position) {
    	return data.get(position);
    }

    @Override
    public final long getItemId(int position) {

    	return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
    	ReservationResultViewHolder holder = null;
    	if (convertView == null) {
    		convertView = View.inflate(context, R.layout.reservationorderresultitem, null);
    		holder = new ReservationResultViewHolder(this);
    		holder.provinceView = (TextView) convertView.findViewById(R.id.CardProvince);
    		holder.bookingCardNoView = (TextView) convertView.findViewById(R.id.BookingCardNumber);
    		holder.idView = (TextView)convertView.findViewById(R.id.ID);
    		holder.appointmentTimeView = (TextView)convertView.findViewById(R.id.Timeofappointment);
    		holder.validUntilView = (TextView)convertView.findViewById(R.id.ValidUntil);
    		convertView.setTag(holder);
		} else {
			// A recycled view already holds its cached views, so only the text is rebound below.
			holder = (ReservationResultViewHolder)convertView.getTag();
		}
    	holder.provinceView.setText(((Appointment)data.get(position)).d());
    	// The "" prefix makes the argument a String whatever a() returns, so the CharSequence
    	// overload of setText is used.
    	holder.bookingCardNoView.setText(""+((Appointment)data.get(position)).a());
		holder.idView.setText(((Appointment)data.get(position)).f());
		holder.appointmentTimeView.setText(((Appointment)data.get(position)).b());
		holder.validUntilView.setText(((Appointment)data.get(position)).c());
		
		// Each element must be an Appointment, or the casts above throw ClassCastException.
		return convertView;   	
    }    
}
