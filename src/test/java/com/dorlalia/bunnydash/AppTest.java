/*
 * Robolectric tests check that the manifest's label, icon and theme resolve to the expected
 * resources, and that every generated resource id maps back to its own name.
 */
package com.dorlalia.bunnydash;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	Application app = RuntimeEnvironment.getApplication();

	@Test
	public void starts() {
		var info = app.getApplicationInfo();
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.style.UnityThemeSelector, info.theme);
	}

	@Test
	public void findsEveryId() throws Exception {
		// Styleable fields are skipped because they hold attribute arrays and indexes, not ids.
		// Dots become underscores, so a style named A.B matches field A_B.
		for (var type : R.class.getClasses())
			if (type != R.styleable.class)
				for (var id : type.getFields())
					assertEquals("com_dorlalia_bunnydash:" + type.getSimpleName() + "/" + id.getName(),
							app.getResources().getResourceName(id.getInt(null)).replace('.', '_'));
		// Styleable gets its own check instead: an adUnitId attribute must read back through the
		// AdsAttrs index.
		assertEquals("x", app.obtainStyledAttributes(Robolectric.buildAttributeSet()
				.addAttribute(R.attr.adUnitId, "x").build(), R.styleable.AdsAttrs)
				.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
