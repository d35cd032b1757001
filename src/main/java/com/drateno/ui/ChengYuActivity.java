/*
 * Takes a keyword of at least four characters and starts a Common GET for it when the search
 * button is pressed. BaseActivity's handler later shows the reply as HTML in search_reslut and
 * closes the loading dialog. Shorter input shows an error text instead, and no request is made.
 */
package com.drateno.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import com.drateno.Common;
import com.drateno.LoadingHelper;
import com.drateno.R;

import java.net.URLEncoder;

public class ChengYuActivity extends BaseActivity {

	Button btnSearch;
	Common comm;
	private AutoCompleteTextView KeyWords;
	private String SearchKeyWord;


	@Override
	// onCreate is called when the activity is first created
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chengyu);
		
		Log(tag, "启动");

		KeyWords = (AutoCompleteTextView) findViewById(R.id.input_txt);
		btnSearch = (Button) findViewById(R.id.search_btn);
		search_reslut = (TextView) findViewById(R.id.search_reslut);
		
		


		mLoadingHelper = new LoadingHelper(this);



		btnSearch.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {

				String title = getString(R.string.searching);
				String tipString = getString(R.string.Loading);

				comm = new Common();
				mLoadingHelper.showLoading(title, tipString, false, true);

				SearchKeyWord = KeyWords.getText().toString();
				SearchKeyWord = SearchKeyWord.trim();
				
				
				
				// Checked after trimming, so "  abcd" counts as 4 and passes while "abc" is
				// rejected.
				if (SearchKeyWord.length() >= 4) {
					try {
						hideInputMethod();
						// The keyword is URL-encoded, so it reaches the server exactly as typed.
						String urlparam = "http://chengyu.lookup-app.example/api.aspx?cy=" + URLEncoder.encode(SearchKeyWord);
						comm.GetNetData(urlparam, handler);

						

					} catch (Exception e) {
						// If setting up the request throws, no message will ever reach the
						// handler, so the error and the dialog are handled here.
						search_reslut.setText(e.getMessage());
						mLoadingHelper.dismissLoading();
					}
				} else {
					// The dialog opened above is closed here because no request was started, so
					// the handler will not run.
					search_reslut.setText(R.string.chengyu_search_err);
					mLoadingHelper.dismissLoading();
				}
			}
		});
	}

}
