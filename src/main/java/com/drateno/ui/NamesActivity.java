/*
 * Screen that looks up a short name query of two to four characters through a remote API. onCreate
 * binds the views and creates the loading helper in fields inherited from BaseActivity. The click
 * listener then validates the trimmed input and either passes a URL and the inherited handler to
 * Common.GetNetData or shows an error string.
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

public class NamesActivity extends BaseActivity {
	private AutoCompleteTextView KeyWords;
	private String SearchKeyWord;
	Button btnSearch;
	Common comm;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.names);
        Log("跟踪信息", "启动");
        
        KeyWords = (AutoCompleteTextView) this.findViewById(R.id.input_txt);
        btnSearch = (Button) findViewById(R.id.search_btn);
        search_reslut = (TextView) findViewById(R.id.search_reslut);
        mLoadingHelper = new LoadingHelper(this);
        
        btnSearch.setOnClickListener(new View.OnClickListener() {
	     public void onClick(View v) {
			String title = getString(R.string.searching);
			String tipString = getString(R.string.Loading);
			// A fresh Common is built on every click and stored in the field, replacing the one
			// from the previous click.
			comm = new Common();
			mLoadingHelper.showLoading(title, tipString,false,true);
			SearchKeyWord = KeyWords.getText().toString();
			SearchKeyWord = SearchKeyWord.trim();
			int len=SearchKeyWord.length();
			// Trimmed length must be 2, 3 or 4: "ab" passes, while "a", "abcde" or an empty box
			// shows name_search_err.
			if (len > 1 && len < 5) {
				try {
					hideInputMethod();
					String urlparam = "http://www.lookup-site.example/username.aspx?q="+URLEncoder.encode(SearchKeyWord);
					comm.GetNetData(urlparam, handler);
				} catch (Exception e) {
					search_reslut.setText(e.getMessage());
					mLoadingHelper.dismissLoading();
				}
			} else { 
			    search_reslut.setText(R.string.name_search_err);
			    mLoadingHelper.dismissLoading();
			}
		}
	    });
	}
	
}
