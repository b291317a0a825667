package com.soltevel.launch;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class ZzTmpTest {
	@Test public void a() {
		DList papers = Robolectric.buildActivity(DList.class, new Intent().putExtra("Subject", "WBPSC 2019")).setup().get();
		System.out.println("MARK1");
		QuizSteps.row(papers, 1);
		System.out.println("MARK2");
	}
}
