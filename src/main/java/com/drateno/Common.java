/*
 * Fetches a URL with an HTTP GET on a background thread and reports the outcome to a caller's
 * Handler as one Message. The Message's what is the status code, and its data bundle holds the
 * body or an error text under the key "reslut", which is the key BaseActivity's handler reads. The
 * result is also left in the public fields StatusCode and reslutString, which the worker thread
 * writes.
 */
package com.drateno;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class Common {

	/**
	 * Stays -1 until a request finishes, becomes 0 when the request throws, and otherwise holds
	 * the HTTP status.
	 */
	public int StatusCode = -1;
	public String reslutString;

	public void GetNetData(final String url, final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				try {
					// 对连接的超时设置
					BasicHttpParams httpParameters = new BasicHttpParams();
					HttpConnectionParams.setConnectionTimeout(httpParameters,
							REQUEST_TIMEOUT);
					HttpConnectionParams.setSoTimeout(httpParameters,
							SO_TIMEOUT);
					// 设置一个HTTP Client
					HttpClient httpClient = new DefaultHttpClient(httpParameters);

					// A HttpGet request
					HttpGet httpGet = new HttpGet(url);
					// Set up to get a response
					HttpResponse response = httpClient.execute(httpGet);
					// Get the HTTP status code
					StatusCode = response.getStatusLine().getStatusCode();

					// Only a 200 reply has its body read; any other status, such as 404, becomes a
					// text carrying that code.
					if (StatusCode == 200) {
						reslutString = EntityUtils.toString(response.getEntity());
					} else {
						reslutString = "未获取任何数据。错误代码：" + StatusCode;
					}
					httpClient.getConnectionManager().shutdown();

				} catch (Exception e) {
					StatusCode = 0;
					reslutString = e.getMessage();
				}

				// The message is built after the try/catch, so the handler gets exactly one reply
				// whether the request worked or threw.
				Message msg = new Message();
				msg.what = StatusCode;
				Bundle bundle = new Bundle();
				bundle.putString("reslut", reslutString);
				msg.setData(bundle);
				handler.sendMessage(msg);
			}
		}.start();
	}

	/**
	 * 请求超时时间(默认5s, 单位ms)
	 */
	private static final int REQUEST_TIMEOUT = 5 * 1000;

	/**
	 * SO_TIMEOUT(默认5s, 单位ms).
	 */
	private static final int SO_TIMEOUT = 5 * 1000;
}
