package com.drateno.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.drateno.LoadingHelper;

public class BaseActivity extends Activity {
	TextView search_reslut;
	protected LoadingHelper mLoadingHelper;
	protected static String msg;

	protected static final String tag = "跟踪信息";

	public void Log(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}

	/**
	 * Does nothing when no view has focus or when the input service or window token is missing.
	 */
	protected void hideInputMethod() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View focusedView = getCurrentFocus();
		if (focusedView == null) {
			return;
		}
		IBinder token = focusedView.getWindowToken();
		if (imm != null && token != null) {
			imm.hideSoftInputFromWindow(token, 0);
		}
	}

	/**
	 * Receives the single message each Common.GetNetData call posts and renders its text as HTML,
	 * or nothing when the text is null.
	 * search_reslut and mLoadingHelper must be set before any search starts.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String reslut = "";
			Log(tag, "StatusCode=" + msg.what);
			Bundle bundle = msg.getData();
			reslut = bundle.getString("reslut", "");
			search_reslut.setText(Html.fromHtml(reslut));
			mLoadingHelper.dismissLoading();
		}
	};
}
