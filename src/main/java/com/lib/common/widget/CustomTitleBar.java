/*
 * Builds a title bar by inflating its layout into itself, finding the left, close, title and right
 * views, and applying the CustomTitleBar styled attributes once in the constructor. Attributes
 * control left and right button visibility, the left icon, and the title and right texts with
 * their colours. After construction, setters change the left icon, title text and colour,
 * background colour, and listeners. Setting a close or left click listener also makes that button
 * visible. The inflated layout must contain every id looked up, since the setters use the stored
 * views without null checks.
 */
package com.lib.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.common.R;

public class CustomTitleBar extends RelativeLayout {

	public final Context context;
	public final View closeButton;
	public final View leftButton;
	public final TextView titleText;
	public final ImageView leftIcon;
	public final RelativeLayout rootLayout;

	public CustomTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Inflating with this as parent and attach set to true puts the layout's views inside this
		// RelativeLayout before the findViewById calls run.
		LayoutInflater.from(context).inflate(R.layout.custom_title_bar, this, true);

		leftButton = findViewById(R.id.left_btn);
		closeButton = findViewById(R.id.close_btn);
		leftIcon = findViewById(R.id.iv_left_icon);
		titleText = findViewById(R.id.tv_title_text);
		final TextView rttv = findViewById(R.id.tv_right_text);
		final View rtbtn = findViewById(R.id.right_btn);
		final ImageView rtiv = findViewById(R.id.iv_right_icon);
		final ImageView livhk = findViewById(R.id.iv_left_extra);
		rootLayout = findViewById(R.id.rlRoot);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);
		if (typedArray != null) {
			// Both visibility attributes default to true, so buttons are shown unless the XML sets
			// the flag to false.
			if (typedArray.getBoolean(R.styleable.CustomTitleBar_left_title_icon_visible, true)) {
				leftButton.setVisibility(VISIBLE);
			} else {
				leftButton.setVisibility(GONE);
			}
			if (typedArray.getBoolean(R.styleable.CustomTitleBar_right_title_icon_visible, true)) {
				rtbtn.setVisibility(VISIBLE);
			} else {
				rtbtn.setVisibility(GONE);
			}
			// 设置左侧按钮图标
			int id = typedArray.getResourceId(R.styleable.CustomTitleBar_left_title_icon_drawable, -1);
			// The -1 default marks an absent attribute, leaving the layout's own left icon in
			// place.
			if (id != -1)
				leftIcon.setImageResource(id);

			// 设置标题文本
			String temptext = typedArray.getString(R.styleable.CustomTitleBar_title_text);
			// Colour is applied only together with non-empty text; the -1 default is the ARGB int
			// 0xFFFFFFFF, so a title without a colour attribute turns opaque white.
			if (!TextUtils.isEmpty(temptext)) {
				titleText.setText(temptext);
				int colorResId = typedArray.getColor(R.styleable.CustomTitleBar_title_text_color, -1);
				titleText.setTextColor(colorResId);
			}
			// 设置右侧文本
			temptext = typedArray.getString(R.styleable.CustomTitleBar_right_title_text);
			// The right text follows the same rule as the title: no text means neither text nor
			// colour is changed, and a missing colour gives white.
			if (!TextUtils.isEmpty(temptext)) {
				rttv.setText(temptext);
				int colorResId = typedArray.getColor(R.styleable.CustomTitleBar_right_title_text_color, -1);
				rttv.setTextColor(colorResId);
			}
		}
	}

	public TextView getTvTitle() {
		return titleText;
	}

	public void setCloseListener(OnClickListener listener) {
		// The close button is revealed here, so layouts can keep it hidden until a caller supplies
		// a handler.
		closeButton.setVisibility(VISIBLE);
		closeButton.setOnClickListener(listener);
	}

	public void setLeftBtnRes(int resId) {
		leftIcon.setImageResource(resId);
	}

	public void setLeftClickListener(OnClickListener listener) {
		leftButton.setOnClickListener(listener);
		leftButton.setVisibility(VISIBLE);

	}

	public void setTitle(String title) {
		if (titleText != null) {
			titleText.setText(title);
		}
	}

	public void setTitleBaBackgroundColor(String Hex) {
		// Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
		// IllegalArgumentException for unknown strings; the same applies to setTitleColor.
		rootLayout.setBackgroundColor(Color.parseColor(Hex));
	}

	public void setTitleColor(String Hex) {
		titleText.setTextColor(Color.parseColor(Hex));
	}
}
