/*
 * Keeps one ProgressDialog at a time for a Context. showLoading creates and shows it, and
 * cancelLoading or dismissLoading closes it and clears the reference, so addCancelListener has an
 * effect only between a show and the next close.
 */
package com.drateno;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

public class LoadingHelper {

	protected Context mContext;
	protected ProgressDialog mLoading;

	public LoadingHelper(Context mActivity) {
		this.mContext = mActivity;
	}

	public void cancelLoading() {
		if (mLoading != null) {
			mLoading.cancel();
			mLoading = null;
		}
	}

	/**
	 * isCancel is passed as ProgressDialog's indeterminate flag and canBack as its cancelable
	 * flag.
	 */
	public void showLoading(String title, String message, boolean isCancel,
			boolean canBack) {

		mLoading = ProgressDialog.show(mContext, title, message, isCancel,
				canBack);

		mLoading.show();

	}

	public void addCancelListener(DialogInterface.OnCancelListener l) {
		if (mLoading != null) {
			mLoading.setOnCancelListener(l);
		}
	}

	public void dismissLoading() {
		if (mLoading != null && mLoading.isShowing())
			try {
				mLoading.dismiss();
				mLoading = null;
			} catch (Exception e) {
				Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
			}
	}
}
