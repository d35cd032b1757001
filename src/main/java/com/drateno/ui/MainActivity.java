/*
 * Builds the launcher: a grid of seven lookup tools and an options menu with one feedback item
 * that opens FeedbackActivty. onCreate turns two parallel resource arrays into a list of maps
 * keyed "ItemImage" and "ItemText", which SimpleAdapter binds to the item layout's views. A tap
 * starts the activity at the same index of TOOL_SCREENS.
 */
package com.drateno.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.drateno.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends BaseActivity {

	/**
	 * TOOL_TEXTS, TOOL_IMAGES and TOOL_SCREENS are read by one shared index, and the tapped grid
	 * position picks the screen, so the three arrays must keep the same order; the loop runs over
	 * TOOL_TEXTS, so a shorter image array throws ArrayIndexOutOfBoundsException.
	 */
	private static final int[] TOOL_TEXTS = { R.string.search_mobile, R.string.search_qq,
			R.string.search_name, R.string.search_zd, R.string.search_cd, R.string.search_cy,
			R.string.search_che };
	private static final int[] TOOL_IMAGES = { R.drawable.sj, R.drawable.qq, R.drawable.names,
			R.drawable.zd, R.drawable.abc, R.drawable.cy, R.drawable.car };
	private static final Class<?>[] TOOL_SCREENS = { MoblieActivity.class, QQActivity.class,
			NamesActivity.class, ZiDianActivity.class, CiDianActivity.class,
			ChengYuActivity.class, CarActivity.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < TOOL_TEXTS.length; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("ItemImage", TOOL_IMAGES[i]);
			// The label is resolved to text here, while the image stays a resource id that
			// SimpleAdapter sets on the image view.
			item.put("ItemText", getString(TOOL_TEXTS[i]));
			items.add(item);
		}
		GridView gvTools = (GridView) findViewById(R.id.gvTools);
		gvTools.setAdapter(new SimpleAdapter(this, items, R.layout.app_list_item,
				new String[] { "ItemImage", "ItemText" },
				new int[] { R.id.ItemImage, R.id.ItemText }));
		gvTools.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(new Intent(MainActivity.this, TOOL_SCREENS[position]));
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The string resource id also serves as the item id, which onOptionsItemSelected compares
		// against.
		menu.add(Menu.NONE, R.string.meunfeedback, Menu.NONE, R.string.meunfeedback);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.string.meunfeedback) {
			startActivity(new Intent(this, FeedbackActivty.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
