/*
 * Lists product reviews from Notice items: each row shows the reviewer's name, the review text and
 * an icon for the rating. Rows are inflated once and later reused through the holder stored in
 * their tag.
 */
package com.ty.handianshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.model.Notice;

import java.util.List;

public final class ProductCommentAdapter extends BaseAdapter {

	private List comments;
	private Context context;

	public ProductCommentAdapter(Context context, List comments) {
		this.context = context;
		this.comments = comments;
	}

	public int getCount() {
		return this.comments.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Notice comment = (Notice) this.comments.get(position);
		ProductCommentViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.product_pinglun_item, null);
			holder = new ProductCommentViewHolder(this);
			holder.nameText = ((TextView) convertView
					.findViewById(R.id.product_plitem_name));
			holder.infoText = ((TextView) convertView
					.findViewById(R.id.product_plitem_info));
			holder.imageView = ((ImageView) convertView
					.findViewById(R.id.product_plitem_pjimg));
			convertView.setTag(holder);
		} else {
			holder = (ProductCommentViewHolder) convertView.getTag();
		}
		// Every field is set on each call because a recycled row still shows the previous review's
		// values.
		holder.nameText.setText(comment.name);
		holder.infoText.setText(comment.content);
		// Ratings 1, 2 and 3 pick the good, middle and bad icons; any other value, such as 0,
		// falls to the default branch and shows the good icon, whereas the rating screen shows no
		// icon selected for such a value.
		switch (comment.rating) {
		case 1:
			holder.imageView.setImageResource(R.drawable.haoping);
			break;
		case 2:
			holder.imageView.setImageResource(R.drawable.zhongping);
			break;
		case 3:
			holder.imageView.setImageResource(R.drawable.chaping);
			break;
		default:
			holder.imageView.setImageResource(R.drawable.haoping);
			break;
		}
		return convertView;
	}
}
