/*
 * Lists the items of an order for rating: each row shows an OrderDraft's image, name and price,
 * three rating icons and a box for a remark. Icon clicks do not touch the draft here; they go
 * through the good, middle and bad rating listeners to the OnRatingChangedListener, which gets the
 * position and a rating of 1, 2 or 3. The icons only change if that listener updates the draft's
 * rating and the list is refreshed, because getView draws them from comment.rating. Remark text,
 * in contrast, is written straight into the bound draft by a CommentTextWatcher.
 */
package com.ty.handianshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.model.OrderDraft;

import java.util.List;

public final class CommentAdapter extends BaseAdapter {

	private Context context;
	/**
	 * OrderDraft elements held by reference, so remarks typed into a row end up in the caller's
	 * own draft objects.
	 */
	private List comments;

	/**
	 * Read by the rating listeners at click time, so a listener set after rows are shown still
	 * takes effect; while null, rating clicks are ignored.
	 */
	OnRatingChangedListener listener;

	public CommentAdapter(Context context, List comments) {
		this.context = context;
		this.comments = comments;
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderDraft comment = (OrderDraft) comments.get(position);
		CommentViewHolder holder;
		// Only a freshly inflated row looks its views up; a recycled row brings its holder back
		// through the tag, together with the watcher still attached to its edit box.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.pinglun_item, null);
			holder = new CommentViewHolder(this);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.pinglun_item_img);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.pinglun_item_name);
			holder.priceText = (TextView) convertView
					.findViewById(R.id.pinglun_item_price);
			holder.goodImage = (ImageView) convertView
					.findViewById(R.id.pingjia_item_haoping);
			holder.middleImage = (ImageView) convertView
					.findViewById(R.id.pingjia_item_zhongping);
			holder.badImage = (ImageView) convertView
					.findViewById(R.id.pingjia_item_chaping);
			holder.editText = (EditText) convertView
					.findViewById(R.id.pingjia_item_edit);
			convertView.setTag(holder);
		} else {
			holder = (CommentViewHolder) convertView.getTag();
		}

		// The rating is the one selected, where 1 is good, 2 is middle and 3 is bad. Any other
		// value shows none selected.
		switch (comment.rating) {
		case 1:
			holder.goodImage.setImageResource(R.drawable.pingjia_haopingbg);
			holder.middleImage.setImageResource(R.drawable.pingjia_zhongping1);
			holder.badImage.setImageResource(R.drawable.pingjia_chaping1);
			break;
		case 2:
			holder.goodImage.setImageResource(R.drawable.pingjia_haoping1);
			holder.middleImage.setImageResource(R.drawable.pingjia_zhongpingbg);
			holder.badImage.setImageResource(R.drawable.pingjia_chaping1);
			break;
		case 3:
			holder.goodImage.setImageResource(R.drawable.pingjia_haoping1);
			holder.middleImage.setImageResource(R.drawable.pingjia_zhongping1);
			holder.badImage.setImageResource(R.drawable.pingjia_chapingbg);
			break;
		default:
			holder.goodImage.setImageResource(R.drawable.pingjia_haoping1);
			holder.middleImage.setImageResource(R.drawable.pingjia_zhongping1);
			holder.badImage.setImageResource(R.drawable.pingjia_chaping1);
			break;
		}

		// New listeners are set on every bind because a recycled row would otherwise report the
		// position it showed before.
		holder.goodImage.setOnClickListener(new GoodRatingListener(this,
				position));
		holder.middleImage.setOnClickListener(new MiddleRatingListener(this,
				position));
		holder.badImage.setOnClickListener(new BadRatingListener(this, position));

		// addTextChangedListener adds a watcher rather than replacing one, so the watcher of the
		// draft bound before goes first; it would still write into that draft.
		holder.editText.removeTextChangedListener(holder.textWatcher);
		holder.textWatcher = new CommentTextWatcher(this, comment, holder);
		holder.editText.addTextChangedListener(holder.textWatcher);
		// The loader is the single global MyApplication.imageLoader, and each adapter here sets
		// its default image on it right before display.
		MyApplication.imageLoader.setDefaultImage(R.drawable.defount_1_1);
		MyApplication.imageLoader.display(comment.imageUrl, holder.imageView);
		holder.nameText.setText(comment.name);
		holder.priceText.setText(AppUtils.formatPrice(comment.price));
		return convertView;
	}

	public void setListener(OnRatingChangedListener listener) {
		this.listener = listener;
	}

}
