/*
 * Checks the TitleView navigation buttons and the two toast helpers under Robolectric.
 */
package com.calvirio.common.base;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Toast;

import com.calvirio.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TitleViewAndToastTest {

	@Test
	public void buttonsShownBySetButtonReportTheirIndex() {
		TitleView title = new TitleView(RuntimeEnvironment.getApplication());
		final List<Integer> clicked = new ArrayList<Integer>();
		title.setNavigationBarButtonListener(new TitleView.NavigationBarButtonListener() {
			@Override
			public void OnNavigationButtonClick(int i) {
				clicked.add(i);
			}
		});
		assertEquals(View.GONE, title.findViewById(R.id.btn_finish2).getVisibility());
		// Setting buttons 0, 2 and 7 shows btn_finish2 while btn_finish stays hidden; the test
		// checks no visible effect of 7.
		title.setButton(0);
		title.setButton(2);
		title.setButton(7);
		assertEquals(View.VISIBLE, title.findViewById(R.id.btn_finish2).getVisibility());
		assertEquals(View.GONE, title.findViewById(R.id.btn_finish).getVisibility());
		// The listener gets each button's index in click order: btn_finish2 reports 2 and
		// btn_return reports 0.
		title.findViewById(R.id.btn_finish2).performClick();
		title.findViewById(R.id.btn_return).performClick();
		assertEquals(List.of(2, 0), clicked);
	}

	@Test
	public void toastsShowTheGivenText() {
		// TwsToast passes its duration through; HiToast is checked only for its text.
		TwsToast.showToast(RuntimeEnvironment.getApplication(), "long one", Toast.LENGTH_LONG);
		assertEquals("long one", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		HiToast.showToast(RuntimeEnvironment.getApplication(), "short one");
		assertEquals("short one", ShadowToast.getTextOfLatestToast());
	}
}
