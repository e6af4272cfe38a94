/*
 * Robolectric tests drive the quiz through its launcher intent and real clicks, reading the
 * counter text to find the shown question and Main.praw to pick its button. Each test starts Main
 * with start(), answers or skips, then checks the counter, the static Main.suma and the values
 * Main wrote to its shared preferences. finish() plays a whole test through and builds Result from
 * the intent Main started, so the Result and Answers checks follow the path a user takes.
 */
package pl.garletra.sas.iqtn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The app's jobs, each started from the launcher intent and driven by taps as a person would. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Index k holds the button for answer value k+1, the numbering Main.praw uses, so the order
	 * must stay buttons 1 to 8.
	 */
	private static final int[] ANSWER_BUTTONS = {R.id.imageButton1, R.id.imageButton2,
			R.id.imageButton3, R.id.imageButton4, R.id.imageButton5, R.id.imageButton6,
			R.id.imageButton7, R.id.imageButton8};

	private ActivityController<Main> controller;
	private Main main;

	private static Intent launcher() {
		return RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("pl.garletra.sas.iqtn");
	}

	private void start() {
		// setup() runs create, start, postCreate, resume and visible, so the views are laid out
		// and take clicks.
		controller = Robolectric.buildActivity(Main.class, launcher()).setup();
		main = controller.get();
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private String counter() {
		return text(main, R.id.textView2);
	}

	/** Taps the right button of the shown question, or the one after it. */
	private void answer(boolean right) {
		String shown = counter();
		// The number before the slash is the 1-based question, so "3/39" reads praw[2].
		int correct = Main.praw[Integer.parseInt(shown.substring(0, shown.indexOf('/'))) - 1];
		// correct runs 1 to 8, so correct-1 is its own index and correct%8 is the next button's
		// index, with 8 wrapping to 0, which is always a wrong button.
		main.findViewById(ANSWER_BUTTONS[right ? correct - 1 : correct % 8]).performClick();
	}

	private void skip() {
		main.findViewById(R.id.button1).performClick();
	}

	private int stored(String key) {
		// A key never written gives -1, so an assertion of 0 shows the key was written as 0.
		return main.getSharedPreferences(Main.MY_PREFERENCES, Context.MODE_PRIVATE).getInt(key, -1);
	}

	/** Starts the test, answers all 39 with the given number right, and opens the Result it starts. */
	private Result finish(int right) {
		start();
		for (int i = 0; i < 39; i++) {
			answer(i < right);
		}
		// After the 39th answer Main should have started Result, and this takes that intent from
		// the shadow's queue.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Result.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(Result.class, next).setup().get();
	}

	@Test
	public void launcherStartsMainOnQuestionOne() {
		assertEquals(Main.class.getName(), launcher().getComponent().getClassName());
		start();
		assertEquals("1/39", counter());
		ImageView picture = main.findViewById(R.id.imageView1);
		assertEquals(R.drawable.test1, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void answerScoresOnlyTheRightButtonAndMovesOn() {
		start();
		answer(true);
		assertEquals(1, Main.suma);
		assertEquals("2/39", counter());
		answer(false);
		assertEquals(1, Main.suma);
		assertEquals("3/39", counter());
		assertEquals(2, stored("licznik"));
		assertEquals(1, stored("suma"));
		assertEquals(1, stored("bylo1"));
	}

	@Test
	public void skippedQuestionsComeRoundAfterTheLast() {
		start();
		skip();
		skip();
		assertEquals("3/39", counter());
		assertEquals(0, stored("bylo0"));
		// Questions 1 and 2 were skipped, so these 37 answers cover 3 to 39, after which the
		// counter comes round to 1.
		for (int i = 0; i < 37; i++) {
			answer(true);
		}
		assertEquals("1/39", counter());
		answer(true);
		assertEquals("2/39", counter());
		// 37 right answers plus question 1 make 38, with question 2 still open.
		assertEquals(38, Main.suma);
	}

	@Test
	public void infoOpensTheDialogAndOkClosesIt() {
		start();
		main.findViewById(R.id.button2).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Information", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog's dismissal is posted to the main looper, so it has to run before isShowing
		// turns false.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void newTestStartsOverWithZerosStored() {
		start();
		answer(true);
		answer(true);
		main.findViewById(R.id.button3).performClick();
		assertEquals("1/39", counter());
		assertEquals(0, Main.suma);
		assertEquals(0, stored("suma"));
		assertEquals(0, stored("licznik"));
		assertEquals(0, stored("bylo0"));
	}

	@Test
	public void newScreenResumesQuestionAndScore() {
		start();
		answer(true);
		answer(false);
		skip();
		assertEquals("4/39", counter());
		// A new Main is built after the old one is destroyed, so the counter must come back from
		// stored state rather than from the old views.
		controller.pause().stop().destroy();
		start();
		assertEquals("4/39", counter());
		assertEquals(1, Main.suma);
		assertEquals(0, stored("bylo2"));
	}

	@Test
	public void tapsAfterTheLastAnswerChangeNothing() {
		// After all 39 answers the stored suma and bylo38 read 0 while Main.suma keeps 39, and the
		// extra taps leave both unchanged.
		finish(39);
		answer(true);
		skip();
		assertEquals(39, Main.suma);
		assertEquals("39/39", counter());
		assertEquals(0, stored("suma"));
		assertEquals(0, stored("bylo38"));
	}

	@Test
	public void finishedTestShowsTheResultOfItsScore() {
		Result result = finish(37);
		// These three texts are the ones expected for a score of 37.
		assertEquals("MENSA LEVEL", text(result, R.id.textView1));
		assertEquals("IQ = 140", text(result, R.id.textView3));
		assertEquals("IQ = 164", text(result, R.id.textView5));
	}

	@Test
	public void backFromResultShowsQuestionOneWithInputEnabled() {
		finish(20);
		// Restarting Main after Result must show question 1 and take answers again, with suma back
		// at 0 so one right answer makes it 1.
		controller.pause().stop().restart();
		assertEquals("1/39", counter());
		answer(true);
		assertEquals("2/39", counter());
		assertEquals(1, Main.suma);
	}

	@Test
	public void resultButtonListsTheAnswersInTestOrder() {
		Result result = finish(30);
		result.findViewById(R.id.button1).performClick();
		Intent next = shadowOf(result).getNextStartedActivity();
		Answers answers = Robolectric.buildActivity(Answers.class, next).setup().get();
		ListAdapter list = answers.getListAdapter();
		assertEquals(39, list.getCount());
		// The letters follow from Main.praw: praw[0] = 4 gives d, and praw[1] and praw[38] are 2,
		// giving b.
		assertEquals("1/39: d", list.getItem(0));
		assertEquals("2/39: b", list.getItem(1));
		assertEquals("39/39: b", list.getItem(38));
	}
}
