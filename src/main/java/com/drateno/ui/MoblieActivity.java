/*
 * Screen that sends an input of exactly eleven characters to a remote lookup API. onCreate
 * inflates the layout, binds the input box and button, and sets the result view and loading
 * helper, which are fields inherited from BaseActivity. Each button click trims the text and
 * checks its length. It then either hands a built URL and the inherited handler to
 * Common.GetNetData, or writes an error string into the result view.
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

public class MoblieActivity extends BaseActivity {
	private AutoCompleteTextView KeyWords;
	private String SearchKeyWord;
	Button btnSearch;
	Common comm;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile);
        Log("跟踪信息", "启动");
        
        KeyWords = (AutoCompleteTextView) this.findViewById(R.id.input_txt);
        btnSearch = (Button) findViewById(R.id.search_btn);
        search_reslut = (TextView) findViewById(R.id.search_reslut);
        mLoadingHelper = new LoadingHelper(this);
        
        btnSearch.setOnClickListener(new View.OnClickListener() {
	     public void onClick(View v) {
			String title = getString(R.string.searching);
			String tipString = getString(R.string.Loading);
			comm = new Common();
			// The dialog opens before the input is checked, so each failing branch below must
			// dismiss it. The request branch leaves it showing.
			mLoadingHelper.showLoading(title, tipString,false,true);
			SearchKeyWord = KeyWords.getText().toString();
			SearchKeyWord = SearchKeyWord.trim();
			int len=SearchKeyWord.length();
			// Length is measured after trimming, so eleven characters with spaces around them
			// still pass. Ten or twelve characters go to the error branch; nothing else about the
			// input is checked.
			if (len == 11) {
				try {
					hideInputMethod();
					String urlparam = "http://www.phone-lookup.example/api.aspx?m="+URLEncoder.encode(SearchKeyWord);
					comm.GetNetData(urlparam, handler);
				} catch (Exception e) {
					search_reslut.setText(e.getMessage());
					mLoadingHelper.dismissLoading();
				}
			} else { 
			    search_reslut.setText(R.string.mobile_search_err);
			    mLoadingHelper.dismissLoading();
			}
		}
	    });
	}
	
}
