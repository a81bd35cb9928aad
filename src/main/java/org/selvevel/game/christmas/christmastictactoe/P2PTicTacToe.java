/*
 * Runs a two-player tic-tac-toe game on one Android screen, alternating marks between two players,
 * detecting wins and ties and keeping a running score across restarts. onCreate reads the player
 * names and calls newGame, which inflates the board, picks a random background with a matching
 * pair of mark images, clears the position arrays and calls init to reset counters and attach the
 * shared click listener to the nine cells. Each click marks the cell and records its tag for the
 * current player. Once that player has three marks, the click tests the eight winning lines; a win
 * calls stop to lock the board and raises that player's tally. restart carries the tallies into
 * the score line and rebuilds the board through newGame.
 */
package org.selvevel.game.christmas.christmastictactoe;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.Random;

public class P2PTicTacToe extends Activity {
	/**
	 * Tags of the cells each player has marked, in order. Five slots are enough because player1
	 * moves on turns 0, 2, 4, 6 and 8, and player2 on the four odd turns.
	 */
	int[] xPositions;
	int[] oPositions;
	/**
	 * The eight winning lines by cell tag: three rows, three columns and two diagonals.
	 */
	int[][] win = { { 1, 2, 3 }, { 4, 5, 6 }, { 7, 8, 9 }, { 1, 4, 7 },
			{ 2, 5, 8 }, { 3, 6, 9 }, { 1, 5, 9 }, { 3, 5, 7 } };
	/**
	 * moveCount counts the marks in this game, and its parity picks whose turn it is. xCount and
	 * oCount are the next free index in each position array. winCount suppresses the tie message
	 * once a line is made.
	 */
	int moveCount, xCount, oCount, winCount;
	int xBackground, oBackground;
	String player1, player2;
	TextView player1text, player2text;
	/**
	 * These are the live tallies, raised on each win; the final copies are what newGame prints
	 * when it redraws the score line.
	 */
	int player1Wins = 0, player2Wins = 0;
	int finalPlayer1Wins = 0, finalPlayer2Wins = 0;
	RelativeLayout gameLayout;
	TextView scoreText;
	int initCount = 0;

	// Handles a move on any of the nine cells
	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			ImageButton clickedBtn = (ImageButton) v;

			// Even counts are player1's turn, so player1 always moves first in a new game.
			if ((moveCount % 2) == 0) {
				clickedBtn.setBackgroundResource(xBackground);

				Log.i("Array Before", Arrays.toString(xPositions));
				// The cell's tag is stored as a number, so the tags must be the numbers used in
				// win.
				xPositions[xCount] = Integer.parseInt((String) clickedBtn
						.getTag());
				Log.i("tag", (String) clickedBtn.getTag());

				// Disabling the cell stops it from being marked twice.
				clickedBtn.setClickable(false);
				moveCount++;
				xCount++;

				// No line can be complete with fewer than three marks.
				if (xCount >= 3) {
					for (int i = 0; i < 8; i++) {
						Log.i("win" + i + ",0", Integer.toString(win[i][0]));
						Log.i("win" + i + ",1", Integer.toString(win[i][1]));
						Log.i("win" + i + ",2", Integer.toString(win[i][2]));
						Log.i("Array vlaue", Arrays.toString(xPositions));
						// Each number of the line is matched against the array's text. For
						// example, marks 1, 5 and 9 give "[1, 5, 9, 0, 0]", which contains 1, 5
						// and 9 and so matches line {1, 5, 9}.
						if (Arrays.toString(xPositions).contains(
								String.valueOf(win[i][0]))
								&& Arrays.toString(xPositions).contains(
										String.valueOf(win[i][1]))
								&& Arrays.toString(xPositions).contains(
										String.valueOf(win[i][2]))) {
							// Locks every cell before scoring, so no further move is taken.
							stop();
							player1Wins++;
							scoreText.setText(player1Wins + "\t"
									+ player1 + " vs " + player2 + "\t" + player2Wins);
							Toast.makeText(getApplicationContext(),
									player1 + " won the game",
									Toast.LENGTH_SHORT).show();
							winCount++;
							// One move may complete two lines; it wins once.
							break;
						}
					}
				}
			} else {
				clickedBtn.setBackgroundResource(oBackground);

				oPositions[oCount] = Integer
						.parseInt((String) clickedBtn.getTag());
				Log.i("tagp", (String) clickedBtn.getTag());

				clickedBtn.setClickable(false);
				moveCount++;
				oCount++;

				if (oCount >= 3) {
					for (int i = 0; i < 8; i++) {
						Log.i("win" + i + ",0", Integer.toString(win[i][0]));
						Log.i("win" + i + ",1", Integer.toString(win[i][1]));
						Log.i("win" + i + ",2", Integer.toString(win[i][2]));
						Log.i("Array vlaue", Arrays.toString(oPositions));
						if (Arrays.toString(oPositions).contains(
								String.valueOf(win[i][0]))
								&& Arrays.toString(oPositions).contains(
										String.valueOf(win[i][1]))
								&& Arrays.toString(oPositions).contains(
										String.valueOf(win[i][2]))) {
							stop();
							player2Wins++;
							scoreText.setText(player1Wins + "\t"
									+ player1 + " vs " + player2 + "\t" + player2Wins);
							Toast.makeText(getApplicationContext(),
									player2 + " won the game",
									Toast.LENGTH_SHORT).show();
							winCount++;
							break;
						}
					}
				}
			}
			// After the ninth mark the board is full. A win on that mark leaves winCount at 1,
			// which suppresses the tie message.
			if (moveCount == 9) {
				if (winCount == 0)
				Toast.makeText(getApplicationContext(), "Its TIE",
						Toast.LENGTH_SHORT).show();
			}

		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The launching intent must carry both player names as extras; they fill the score line
		// and the win messages.
		Bundle extras = getIntent().getExtras();
		player1 = extras.getString("player1");
		player2 = extras.getString("player2");
		newGame();
	}

	// Sets up a new game when the activity is created and at restart; the host's onStart,
	// when the activity returns to the foreground, keeps the game in progress.
	void newGame() {
		winCount = 0;

		// Inflating the layout again gives unmarked cells.
		setContentView(R.layout.layout1);
		gameLayout = (RelativeLayout) findViewById(R.id.relativeLayout1);

		Random rnd = new Random();
		// nextInt(10) yields 0 to 9. Entries n and n+5 pair up, so 1 and 6 both give the bag
		// background with the s2/sn2 symbols.
		int imgnum = rnd.nextInt(10);

		// Game Backgrounds
		int imgAry[] = { R.drawable.bgb, R.drawable.bag, R.drawable.bg1,
				R.drawable.sfd, R.drawable.bga, R.drawable.bgb, R.drawable.bag,
				R.drawable.bg1, R.drawable.sfd, R.drawable.bga, };
		gameLayout.setBackgroundResource(imgAry[imgnum]);

		// Cell and Symbol Assignment
		if (imgnum == 0 || imgnum == 5) {
			xBackground = R.drawable.s1;
			oBackground = R.drawable.sn1;
		} else if (imgnum == 1 || imgnum == 6) {
			xBackground = R.drawable.s2;
			oBackground = R.drawable.sn2;
		} else if (imgnum == 2 || imgnum == 7) {
			xBackground = R.drawable.s3;
			oBackground = R.drawable.sn3;
		} else if (imgnum == 3 || imgnum == 8) {
			xBackground = R.drawable.s4;
			oBackground = R.drawable.sn4;
		} else if (imgnum == 4 || imgnum == 9) {
			xBackground = R.drawable.s5;
			oBackground = R.drawable.sn5;
		}

		// Fresh arrays are zero-filled, and zero is in no winning line, so empty slots never
		// match.
		xPositions = new int[5];
		oPositions = new int[5];

		scoreText = (TextView) findViewById(R.id.pvsp);
		// Shows the tallies as of the last restart; in the first game both are 0.
		scoreText.setText(finalPlayer1Wins + "\t" + player1 + " vs " + player2
				+ "\t" + finalPlayer2Wins);

		init();

	}

	/**
	 * Resets the turn and mark counters and attaches the shared listener to the nine cells. It
	 * must run after setContentView, because findViewById looks up the views of the current
	 * layout.
	 */
	public void init() {

		// initCount only feeds the log.
		initCount++;
		Log.i("lc", Integer.toString(initCount));

		moveCount = 0;
		xCount = 0;
		oCount = 0;

		ImageButton button1 = (ImageButton) findViewById(R.id.btn1);
		button1.setOnClickListener(clickListener);

		ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
		button2.setOnClickListener(clickListener);

		ImageButton button3 = (ImageButton) findViewById(R.id.btn3);
		button3.setOnClickListener(clickListener);

		ImageButton button4 = (ImageButton) findViewById(R.id.btn4);
		button4.setOnClickListener(clickListener);

		ImageButton button5 = (ImageButton) findViewById(R.id.btn5);
		button5.setOnClickListener(clickListener);

		ImageButton button6 = (ImageButton) findViewById(R.id.btn6);
		button6.setOnClickListener(clickListener);

		ImageButton button7 = (ImageButton) findViewById(R.id.btn7);
		button7.setOnClickListener(clickListener);

		ImageButton button8 = (ImageButton) findViewById(R.id.btn8);
		button8.setOnClickListener(clickListener);

		ImageButton button9 = (ImageButton) findViewById(R.id.btn9);
		button9.setOnClickListener(clickListener);

	}

	// End of Game after win
	public void stop() {
		// Disables every cell of the current layout; the next inflation in newGame brings back
		// clickable cells.
		ImageButton button1 = (ImageButton) findViewById(R.id.btn1);
		button1.setClickable(false);

		ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
		button2.setClickable(false);

		ImageButton button3 = (ImageButton) findViewById(R.id.btn3);
		button3.setClickable(false);

		ImageButton button4 = (ImageButton) findViewById(R.id.btn4);
		button4.setClickable(false);

		ImageButton button5 = (ImageButton) findViewById(R.id.btn5);
		button5.setClickable(false);

		ImageButton button6 = (ImageButton) findViewById(R.id.btn6);
		button6.setClickable(false);

		ImageButton button7 = (ImageButton) findViewById(R.id.btn7);
		button7.setClickable(false);

		ImageButton button8 = (ImageButton) findViewById(R.id.btn8);
		button8.setClickable(false);

		ImageButton button9 = (ImageButton) findViewById(R.id.btn9);
		button9.setClickable(false);
	}

	public void close(View v) {
		// Ends the activity; the tallies held in its fields end with it.
		finish();
	}

	// restart Player against Player game
	public void restart(View v) {
		// The tallies are saved before newGame redraws the score line from them. newGame already
		// calls init, so init runs twice here.
		finalPlayer1Wins = player1Wins;
		finalPlayer2Wins = player2Wins;
		newGame();
		init();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true with nothing added leaves an empty options menu.
		return true;
	}

}
