/*
 * Applies bulletin-loading messages for NoticeListDialog on the handler's thread. Message 1
 * carries the list and the refresh view. Each bulletin of type 5 or 6 whose start time is before
 * the filter time becomes a clickable row tagged with its item, and type 5 rows whose end time is
 * still after the filter time are drawn in red. Messages 2 to 6 set the no-data text, nextCursor,
 * an error toast, filterDate and a status text.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

import cn.com.belrilio.model.BulletinItem;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.widget.PullToRefreshView;

final class NoticeMessageHandler extends Handler {
	final NoticeListDialog owner;

	NoticeMessageHandler(NoticeListDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message message) {
		if (message.what == 1) {
			this.owner.loadingView.setVisibility(View.GONE);
			Object[] data = (Object[]) message.obj;
			List list = (List) data[0];
			PullToRefreshView refreshView = (PullToRefreshView) data[1];
			// The row container is looked up from the view in each message, so loads started by
			// any listener fill the same layout.
			this.owner.noticeContainer = (LinearLayout) refreshView
					.findViewById(R.id.notice_row);
			// Only the header refresh sets this to true, so reloads start from an empty container
			// and other loads append.
			if (this.owner.replaceOnLoad) {
				this.owner.noticeContainer.removeAllViews();
			}
			if (list.size() != 0) {
				this.owner.noDataView.setVisibility(View.GONE);
				Iterator iterator = list.iterator();
				while (iterator.hasNext()) {
					BulletinItem item = (BulletinItem) iterator
							.next();
					// A row is inflated and tagged for every item, but it is only added to the
					// container when the checks below pass.
					this.owner.currentRow = ((LinearLayout) LayoutInflater.from(this.owner.context).inflate(R.layout.bulletin_row, null));
					this.owner.currentRow.setTag(item);
					this.owner.currentRow
							.setOnClickListener(this.owner.rowClickListener);

					// Timestamps are compared as yyyyMMddHHmmss numbers
					long now;
					long startTime;
					// With no filter time, now is 0, so no item whose start time parses to 0 or
					// more passes the now - startTime > 0 check.
					if ((this.owner.filterDate == null) || ("".equals(this.owner.filterDate))) {
						now = 0L;
					} else
						now = Long
								.valueOf(this.owner.filterDate)
								.longValue();
					if (item.startTime != null) {
						if (!"".equals(item.startTime)) {
							// Cutting at the first '.' drops fractional seconds, and removing
							// spaces, '-' and ':' leaves only digits. A missing or empty time
							// counts as 0.
							String start = item.startTime.split("\\.")[0]
									.replace(" ", "").replace("-", "")
									.replace(":", "");
							if ((start != null) && (!"".equals(start))) {
								startTime = Long.valueOf(start.split(" ")[0]).longValue();
							} else {
								startTime = 0L;
							}
						} else {
							startTime = 0L;
						}
					} else {
						startTime = 0L;
					}
					long endTime;
					if (item.endTime != null) {
						if (!"".equals(item.endTime)) {
							String end = item.endTime.split("\\.")[0]
									.replace(" ", "").replace("-", "")
									.replace(":", "");
							if ((end != null) && (!"".equals(end))) {
								endTime = Long.valueOf(end.split(" ")[0]).longValue();
							} else {
								endTime = 0L;
							}
						} else {
							endTime = 0L;
						}
					} else {
						endTime = 0L;
					}

					int type = item.type;

					// For example, with now 200 and startTime 100 a type 5 or 6 item is shown;
					// with startTime 200 or 300 it is skipped.
					if (((now - startTime > 0L))
							&& ((type == 5) || (type == 6))) {
						this.owner.noticeContainer
								.addView(this.owner.currentRow);
						TextView dotView = (TextView) this.owner.currentRow
								.findViewById(R.id.dot);
						TextView titleView = (TextView) this.owner.currentRow
								.findViewById(R.id.title);
						TextView dateView = (TextView) this.owner.currentRow
								.findViewById(R.id.date);

						// Plain style is used when the end time is not after now, for example
						// endTime 150 with now 200, or when the type is 6. An endTime of 0 also
						// lands here.
						if (((endTime - now <= 0L)) || (type != 5)) {
							dotView.setText("●");
							titleView.setText(new StringBuilder(String.valueOf(item.title)).toString());
							// Only the part of publishTime before the first space is shown.
							dateView.setText(new StringBuilder(
									String.valueOf(item.publishTime
											.split(" ")[0])).toString());
						} else {
							dotView
									.setTextColor(android.graphics.Color.RED);
							titleView
									.setTextColor(android.graphics.Color.RED);
							dateView
									.setTextColor(android.graphics.Color.RED);
							dotView.setText("●");
							titleView.setText(new StringBuilder(String.valueOf(item.title)).toString());
							dateView.setText(new StringBuilder(String.valueOf(item.publishTime.split(" ")[0])).toString());
						}
					}
				}
			}
		} else if (message.what == 2) {
			this.owner.noDataView.setVisibility(View.VISIBLE);
			this.owner.noDataView.setText(R.string.no_search_bill_1);
		} else if (message.what == 3) {
			// Stored for the next footer load; a null or empty value ends paging.
			this.owner.nextCursor = ((String) message.obj);
		} else if (message.what == 4) {
			// message.obj must be an Exception, which ErrorMessages turns into the text shown.
			Toast.makeText(
					this.owner.context,
					ErrorMessages.getErrorMessage((Exception) message.obj),
					Toast.LENGTH_SHORT).show();
		} else if (message.what == 5) {
			this.owner.filterDate = ((String) message.obj);
		} else if (message.what == 6) {
			String text = (String) message.obj;
			if ((text != null) && (!"".equals(text))) {
				// This exact text only shows a toast and returns before super.handleMessage. Any
				// other non-empty text replaces the no-data text and makes it visible.
				if ("没有更多数据.".equals(text)) {
					Toast.makeText(this.owner.context, text,
							android.widget.Toast.LENGTH_SHORT).show();
					return;
				} else {
					this.owner.noDataView.setVisibility(View.VISIBLE);
					this.owner.noDataView.setText(new StringBuilder(String.valueOf(text)).toString());
				}
			}
		}
		super.handleMessage(message);
	}
}
