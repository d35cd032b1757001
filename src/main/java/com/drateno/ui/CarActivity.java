/*
 * Lets the user pick two spinner values and type a five-character keyword, then queries a remote
 * service through Common when the search button is pressed. The reply reaches BaseActivity's
 * handler, which fills search_reslut and closes the loading dialog. onCreate sets search_reslut
 * and mLoadingHelper before the listener can fire, because the handler uses both.
 */
package com.drateno.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.drateno.Common;
import com.drateno.LoadingHelper;
import com.drateno.R;

import java.net.URLEncoder;

public class CarActivity extends BaseActivity {

	
	private Spinner mSpinnerSheng = null;
	private ArrayAdapter<CharSequence> xmlAdapterSheng;
	
	private Spinner mSpinnerZimu = null;
	private ArrayAdapter<CharSequence> xmlAdapterZimu;

	Button btnSearch;
	Common comm;
	private AutoCompleteTextView KeyWords;
	private String SearchKeyWord;


	@Override
	// onCreate is called when the activity is first created
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.car);
		
		Log(tag, "启动");

		mSpinnerSheng = (Spinner) findViewById(R.id.spinner_sheng);
		mSpinnerZimu = (Spinner) findViewById(R.id.spinner_zimu);

		KeyWords = (AutoCompleteTextView) findViewById(R.id.input_txt);
		btnSearch = (Button) findViewById(R.id.search_btn);
		search_reslut = (TextView) findViewById(R.id.search_reslut);
		
		// 创建ArrayAdapter
		xmlAdapterSheng = ArrayAdapter.createFromResource(this,R.array.sheng,
				android.R.layout.simple_spinner_item);
		// Both spinners are filled from array resources, so their choices change with the
		// resources and not with this code.
		xmlAdapterZimu = ArrayAdapter.createFromResource(this,R.array.zimu,
				android.R.layout.simple_spinner_item);
		
		// 设置下拉列表的风格
		xmlAdapterSheng.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		xmlAdapterZimu.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		
		// 将adapter 添加到spinner中
		mSpinnerSheng.setAdapter(xmlAdapterSheng);
		mSpinnerZimu.setAdapter(xmlAdapterZimu);


		mLoadingHelper = new LoadingHelper(this);

		btnSearch.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {

				String title = getString(R.string.searching);
				String tipString = getString(R.string.Loading);

				comm = new Common();
				// The dialog is shown before the input is checked, so every path below must end by
				// closing it. The handler closes it after a request, and each branch here closes
				// it otherwise.
				mLoadingHelper.showLoading(title, tipString, false, true);

				SearchKeyWord = KeyWords.getText().toString();
				SearchKeyWord = SearchKeyWord.trim();
				
				
				
				// Length is measured after trimming, so "  AB123 " passes with 5 characters while
				// "AB12" falls to the error text.
				if (SearchKeyWord.length() == 5) {
					try {
						hideInputMethod();
						Object objSheng = mSpinnerSheng.getSelectedItem();
						Object objZimu = mSpinnerZimu.getSelectedItem();
						
						// The sheng spinner value and the keyword are URL-encoded, while the
						// letter goes in as it is. For example, keyword "AB123" ends the URL
						// with "&q=AB123".
						String urlparam = "http://www.qiche5.com/api.aspx?s="+URLEncoder.encode((String) objSheng)+"&c="+objZimu+"&q=" + URLEncoder.encode(SearchKeyWord);
						comm.GetNetData(urlparam, handler);
						Log(tag, urlparam);

						

					} catch (Exception e) {
						// When building the URL or starting the request throws, no reply will
						// reach the handler. The exception text is shown, and the dialog is closed
						// here.
						search_reslut.setText(e.getMessage());
						mLoadingHelper.dismissLoading();
					}
				} else {
					search_reslut.setText(R.string.car_search_err);
					mLoadingHelper.dismissLoading();
				}
			}
		});
	}

}
