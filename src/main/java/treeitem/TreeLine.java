/*
 * Draws one row of tree connector lines in light gray. setFlag stores a string in which each
 * character selects the shape drawn in one 20-by-16-pixel cell.
 */
package treeitem;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * tree描画部品です。
 */
public class TreeLine extends Canvas {
	String fieldFlag;
	private char [] kind;
	private int fieldLength;

	public TreeLine() {
		super();
		fieldFlag = "";
		fieldLength = 0;
	}

	public synchronized void addNotify() {
		super.addNotify();
	}

	/** ツリー構造を描画します。
	 *  flagの文字ごとの描画内容
	 *   C:縦線と横線
	 *   L:縦線のみ
	 *   E:上半分の縦線と横線
	 *   その他:何も描画しない
	 * 
	 * @param g 描画するGraphicsのインスタンス
	 */
	public synchronized void paint(Graphics g) {
		// The width follows the flag. For example, "LCE" gives a 60x16 canvas with verticals at
		// x=7, 27 and 47 and horizontals at y=6 ending at x=39 and 59. Before setFlag is called,
		// fieldLength is 0, so the loop never reads the null kind array.
		this.setSize(20 * fieldLength, 16);
		g.setColor(Color.lightGray);
		for ( int i = 0; i < fieldLength; i++ ) {
			if (kind[i] == 'L')
			      g.drawLine(20 * i + 7, 0, 20 * i + 7, 16);
			if (kind[i] == 'C') {
			      g.drawLine(20 * i + 7, 0, 20 * i + 7, 16);
			      g.drawLine(20 * i + 7, 6, 20 * i + 19, 6);
			}
			if (kind[i] == 'E') {
			      g.drawLine(20 * i + 7, 0, 20 * i + 7, 6);
			      g.drawLine(20 * i + 7, 6, 20 * i + 19, 6);
			}
		}
	}

	/**
	 * fFlag must be non-null; its characters are copied into kind for paint to read.
	 */
	public void setFlag(String fFlag) {
		fieldFlag = fFlag;
		fieldLength = fieldFlag.length();
		kind = new char[fieldLength];
		fieldFlag.getChars(0,fieldLength,kind,0);
	}

	/**
	 * Calls paint directly, without first clearing the background.
	 */
	public void update(Graphics g) {
		paint(g);
	}
}
