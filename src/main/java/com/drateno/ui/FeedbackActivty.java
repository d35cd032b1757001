/*
 * Sends the user's feedback text, contact text and device model to a server as a UTF-8 form POST
 * on a worker thread. A 200 reply shows a thank-you toast and closes the screen, and an exception
 * shows an error toast. Unlike the search screens, it extends Activity directly and uses neither
 * Common nor BaseActivity's handler.
 */
package com.drateno.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.drateno.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class FeedbackActivty extends Activity {
	private Button mButton;
	private EditText mFeedbackEdit;
	private EditText mContactEdit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		setTitle(R.string.feedback);

		mFeedbackEdit = (EditText) findViewById(R.id.feedbackEdit);
		mContactEdit = (EditText) findViewById(R.id.userContactEdit);

		mButton = (Button) findViewById(R.id.feedbackSubmit);
		mButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// The inputs and the thank-you text are read into locals on the UI thread before
				// the worker starts, and the worker and its Runnables capture them.
				String feedbackText = mFeedbackEdit.getText().toString();
				String contactText = mContactEdit.getText().toString();
				
				String thankMsg = getString(R.string.thank);

				String urlString = "http://www.lookup-app.example/Feedback.aspx";
				// The form is sent on a new thread; its outcome is shown back on the UI thread.
				new Thread() {
					@Override
					public void run() {
						HttpClient httpClient = new DefaultHttpClient();
						HttpPost httpPost = new HttpPost(urlString);
						try {
							List<NameValuePair> params = new ArrayList<NameValuePair>();
							params.add(new BasicNameValuePair("content", feedbackText));
							params.add(new BasicNameValuePair("guest", contactText));
							// The form carries three fields: content, guest and model, where model
							// comes from Build.MODEL.
							params.add(new BasicNameValuePair("model", Build.MODEL));
					 
							httpPost.setEntity(new UrlEncodedFormEntity(params,
									"UTF-8"));
							HttpResponse response = httpClient.execute(httpPost);
							// Only status 200 gives the user any response; any other status ends
							// the thread with no toast.
							if (response.getStatusLine().getStatusCode() == 200) {
								runOnUiThread(new Runnable() {
									public void run() {
										Toast.makeText(FeedbackActivty.this, thankMsg,
												Toast.LENGTH_LONG).show();
										// finish() only asks the activity to close, so the fields
										// are still cleared on the following lines.
										finish();
										mFeedbackEdit.setText("");
										mContactEdit.setText("");
									}
								});
							}

						} catch (Exception e) {
							runOnUiThread(new Runnable() {
								public void run() {
									Toast.makeText(FeedbackActivty.this, R.string.FeedbackErr,
											Toast.LENGTH_LONG).show();
								}
							});
						} finally {
							// Shutting down in finally releases the connection manager after
							// success, after a non-200 reply or after an exception.
							httpClient.getConnectionManager().shutdown();
						}
					}
				}.start();
			}
		});
	}
}
