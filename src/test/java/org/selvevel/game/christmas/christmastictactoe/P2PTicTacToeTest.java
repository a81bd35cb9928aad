/*
 * Robolectric tests drive the two-player tic-tac-toe activity with simulated taps, then read its
 * state back from the background resource ids of the views and from the score text. Each test
 * starts a fresh activity in open() with players Ann and Bob. tap() sends a touch pair and then
 * drains the main looper before any assertion. board() decodes each cell against the X and O
 * drawables of the current theme, so theme() must first find the layout background in THEMES.
 */
package org.selvevel.game.christmas.christmastictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class P2PTicTacToeTest {
	static final int[] CELLS = { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
			R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9 };
	/**
	 * THEMES, X and O are parallel arrays: THEMES[i] pairs with X[i] and O[i], and board() relies
	 * on that.
	 */
	static final int[] THEMES = { R.drawable.bgb, R.drawable.bag,
			R.drawable.bg1, R.drawable.sfd, R.drawable.bga };
	static final int[] X = { R.drawable.s1, R.drawable.s2, R.drawable.s3,
			R.drawable.s4, R.drawable.s5 };
	static final int[] O = { R.drawable.sn1, R.drawable.sn2, R.drawable.sn3,
			R.drawable.sn4, R.drawable.sn5 };

	ActivityController<P2PTicTacToe> controller;
	P2PTicTacToe activity;

	@Before
	public void open() {
		Intent intent = new Intent().putExtra("player1", "Ann").putExtra(
				"player2", "Bob");
		controller = Robolectric.buildActivity(P2PTicTacToe.class, intent)
				.setup();
		activity = controller.get();
	}

	// Taps as a person does, so that an unclickable view takes no click
	void tap(int id) {
		View v = activity.findViewById(id);
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t,
				MotionEvent.ACTION_DOWN, 1, 1, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50,
				MotionEvent.ACTION_UP, 1, 1, 0));
		// Idling the looper runs any work the click posted before the test reads the views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Cells are 1-based positions in CELLS, so play(1, 4) taps btn1, then btn4.
	 */
	void play(int... cells) {
		for (int cell : cells)
			tap(CELLS[cell - 1]);
	}

	static int resId(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	int theme() {
		// indexOf gives -1 when the background is not a theme drawable, and the assert then fails.
		int i = Arrays.stream(THEMES).boxed().toList().indexOf(
				resId(activity.findViewById(R.id.relativeLayout1)));
		assertTrue(i >= 0);
		return i;
	}

	// The symbols on the nine cells: 'X', 'O' or '.' for an empty cell
	String board() {
		int t = theme();
		StringBuilder b = new StringBuilder();
		for (int id : CELLS) {
			int r = resId(activity.findViewById(id));
			// Any background other than the theme's X or O reads as an empty cell.
			b.append(r == X[t] ? 'X' : r == O[t] ? 'O' : '.');
		}
		return b.toString();
	}

	String score() {
		return ((TextView) activity.findViewById(R.id.pvsp)).getText()
				.toString();
	}

	@Test
	public void opensAnEmptyBoardWithAThemeAndTheScoreLine() {
		assertEquals("0\tAnn vs Bob\t0", score());
		assertEquals(".........", board());
	}

	@Test
	public void marksMovesInTurnAndIgnoresAPlayedCell() {
		// The second tap on cell 1 is ignored, so O's move lands on cell 5.
		play(1, 1, 5);
		assertEquals("X...O....", board());
	}

	@Test
	public void aLineWinsAndClosesTheBoard() {
		play(1, 4, 2, 5, 3, 6);
		assertEquals("XXXOO....", board());
		assertEquals("1\tAnn vs Bob\t0", score());
		assertEquals("Ann won the game", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void aFullBoardWithoutALineIsATie() {
		// X takes 1, 3, 4, 8 and 9, and O takes 2, 5, 6 and 7, so no line forms.
		play(1, 2, 3, 5, 4, 6, 8, 7, 9);
		assertEquals("Its TIE", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void oneMoveCompletingTwoLinesWinsOnceAndIsNoTie() {
		// X's last move, on 5, completes both diagonals, 1-5-9 and 3-5-7.
		play(1, 2, 3, 4, 7, 6, 9, 8, 5);
		assertEquals("1\tAnn vs Bob\t0", score());
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("Ann won the game", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void restartKeepsTheScoreAndPlayerTwoCanWin() {
		// X completes 1-2-3 on the fifth move. Then O completes 4-5-6.
		play(1, 4, 2, 5, 3);
		tap(R.id.restart);
		assertEquals("1\tAnn vs Bob\t0", score());
		assertEquals(".........", board());
		play(1, 4, 2, 5, 9, 6);
		assertEquals("1\tAnn vs Bob\t1", score());
		assertEquals("Bob won the game", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aNinthMoveWinAfterATiedGameAndRestartIsNoTie() {
		play(1, 2, 3, 5, 4, 6, 8, 7, 9);
		tap(R.id.restart);
		// X takes 9 on the ninth move, completing 1-5-9. The two toasts are the earlier tie and
		// this win.
		play(1, 2, 5, 3, 6, 4, 8, 7, 9);
		assertEquals("Ann won the game", ShadowToast.getTextOfLatestToast());
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void leavingAndComingBackKeepsTheGame() {
		play(1, 4, 2);
		// Stops and restarts the same activity instance without recreating it.
		controller.pause().stop().restart().start().resume();
		assertEquals("XX.O.....", board());
		play(5, 3);
		controller.pause().stop().restart().start().resume();
		assertEquals("1\tAnn vs Bob\t0", score());
	}

	@Test
	public void exitFinishesTheActivity() {
		tap(R.id.exit);
		assertTrue(activity.isFinishing());
	}
}
