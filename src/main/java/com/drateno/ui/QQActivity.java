/*
 * Screen that sends a 5 to 12 character query to a remote lookup API. onCreate binds the input
 * box, button, result view and loading helper; the last two live in fields inherited from
 * BaseActivity. On each click the listener opens the loading dialog, trims and length-checks the
 * text, and either requests a built URL through Common.GetNetData with the inherited handler or
 * reports an error.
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

public class QQActivity extends BaseActivity {
	private AutoCompleteTextView KeyWords;
	private String SearchKeyWord;
	Button btnSearch;
	Common comm;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qq);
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
			// Showing the dialog before validating means the else branch and the catch block each
			// have to dismiss it themselves.
			mLoadingHelper.showLoading(title, tipString,false,true);
			SearchKeyWord = KeyWords.getText().toString();
			SearchKeyWord = SearchKeyWord.trim();
			int len=SearchKeyWord.length();
			// 5 to 12 characters inclusive pass. Length is the only check, so letters or inner
			// spaces are sent, URL-encoded.
			if (len >= 5 && len <=12) {
				try {
					hideInputMethod();
					// Encoding the query keeps spaces or other reserved characters from breaking
					// the query string, since the length test lets them through.
					String urlparam = "http://www.qq-lookup.example/api.aspx?qq="+URLEncoder.encode(SearchKeyWord);
					comm.GetNetData(urlparam, handler);
				} catch (Exception e) {
					    search_reslut.setText(e.getMessage());
					    mLoadingHelper.dismissLoading();
				}
			} else { 
				// An empty box, four characters or thirteen characters all end here with
				// qq_search_err.
				search_reslut.setText(R.string.qq_search_err);
				mLoadingHelper.dismissLoading();
			}
		}
	   });
	}
	
}
