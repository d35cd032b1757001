/*
 * Screen that looks up a single character through a remote dictionary API. onCreate binds the
 * input box, button and result view and builds the loading helper, the last two in fields
 * inherited from BaseActivity. A click trims the input and accepts only length one. It then either
 * passes a built URL and the inherited handler to Common.GetNetData or shows hanzi_search_err.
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

public class ZiDianActivity extends BaseActivity {
	private AutoCompleteTextView KeyWords;
	private String SearchKeyWord;
	Button btnSearch;
	Common comm;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zidian);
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
			// The dialog is raised before the check, so both failing paths below dismiss it; a
			// sent request leaves it open.
			mLoadingHelper.showLoading(title, tipString,false,true);
			SearchKeyWord = KeyWords.getText().toString();
			SearchKeyWord = SearchKeyWord.trim();
			// length() counts UTF-16 units. A single basic-plane character gives 1 and is sent,
			// while a character outside that plane (2 units), two characters or an empty box is
			// rejected.
			int len=SearchKeyWord.length();
			//对KeyWords检查
			if (len == 1) {
				try {
					hideInputMethod();
					// The accepted character is URL-encoded here, so a non-ASCII character travels
					// as escaped bytes in the query string.
					String urlparam = "http://zidian.lookup-site.example/api.aspx?zi="+URLEncoder.encode(SearchKeyWord);
					comm.GetNetData(urlparam, handler);
				} catch (Exception e) {
					// The message of any exception from the try block replaces the result text,
					// and the dialog is closed.
					search_reslut.setText(e.getMessage());
					mLoadingHelper.dismissLoading();
				}
			} else { 
			    search_reslut.setText(R.string.hanzi_search_err);
			    mLoadingHelper.dismissLoading();
			}
		}
	    });
	}
	
}
