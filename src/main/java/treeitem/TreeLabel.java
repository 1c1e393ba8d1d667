package treeitem;

import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Canvas showing a text label that highlights on hover and fires an action event carrying its label ID when clicked.
 */
public class TreeLabel extends Canvas implements MouseListener {
    private boolean mouseIn = false;

    /**
     * 0 hides the label, 1 is the normal style, any other value the red style.
     */
    int fieldSelectStatus = 0;
    String fieldTxit = "";
    String fieldLabelId = "";
    private int itemWidth = 0;
    
    /*
     * Action listeners, chained through AWTEventMulticaster.
     */
    	protected transient ActionListener aActionListener = null;
public TreeLabel() {
	super();
	addMouseListener(this); 
}
public void mouseClicked(MouseEvent e) {
}
public void mousePressed(MouseEvent e) {

}
public synchronized void addNotify() {
	super.addNotify();
}
public void mouseReleased(MouseEvent e) {
	// Fires on release over a shown label, with the label ID as the command string.
	if(fieldSelectStatus != 0 && contains(e.getPoint()))
		fireActionPerformed(new ActionEvent(this,0,fieldLabelId));

}
public void setTxit(String newTxit) {
	fieldTxit = newTxit;
}
public void update(Graphics g) {
	paint(g);
}
public String getLabelId() {
	if(fieldLabelId == null) {
		try
		{
			fieldLabelId = new String();
		}
		catch (Throwable e)
		{
			System.err.println("labelId プロパティーの作成での例外。");
		}
	}
	return fieldLabelId;
}
/**
 * 0 until the first paint with a non-zero status; after that it holds the width from the last such
 * paint.
 */
public int getItemWidth() {
	return itemWidth;
}
/*
 * convenience method for actionPerformed(...)
 */
protected void fireActionPerformed(ActionEvent e) {
	if(aActionListener == null) {
		return;
	}
	aActionListener.actionPerformed(e);
}
public int getSelectStatus() {
	return fieldSelectStatus;
}
public void setLabelId(String newLabelId) {
	fieldLabelId = newLabelId;
}
public void mouseExited(MouseEvent e) {
	// The hover flag picks the colors; repainting makes the highlight follow the pointer.
	mouseIn = false;
	repaint();
}
public void mouseEntered(MouseEvent e) {
	mouseIn = true;
	repaint();
	
}
public void addActionListener(ActionListener newListener) {
	aActionListener = AWTEventMulticaster.add(aActionListener,newListener);
}
/**
 * Draws the text; status 1 uses black text (blue on hover), any other
 * non-zero status uses red text (red background on hover).
 */
public synchronized void paint(Graphics g) {
	// With status 0, or with null or empty text, nothing is drawn or resized, so getItemWidth keeps
	// the value from the last drawn text.
	if(fieldSelectStatus == 0||fieldTxit == null||fieldTxit.equals("")) {
		return;
	}
    FontMetrics metric = g.getFontMetrics();
    
	// Text width plus 2 pixels on each side, matching the x=2 draw position; for example, text 40
	// pixels wide gives 44.
	itemWidth = metric.stringWidth(fieldTxit)+ 2 * 2;
	// Height is fixed at 15 with the baseline at y=12, leaving 3 pixels below it.
	this.setSize(itemWidth,15);	

	if(fieldSelectStatus == 1){
		
		if(mouseIn){
			g.setColor(Color.blue);
			g.fillRect(0,0,itemWidth,15);
			g.setColor(Color.white);
			g.drawString(fieldTxit,2,12);			
		}
		else{
			g.setColor(Color.white);
			g.fillRect(0,0,itemWidth,15);
			g.setColor(Color.black);
			g.drawString(fieldTxit,2,12);			
		}
	}
	else{
		if(mouseIn){
			g.setColor(Color.red);
			g.fillRect(0,0,itemWidth,15);
			g.setColor(Color.white);
			g.drawString(fieldTxit,2,12);			
		}
		else{
			g.setColor(Color.white);
			g.fillRect(0,0,itemWidth,15);
			g.setColor(Color.red);
			g.drawString(fieldTxit,2,12);			
		}
	}
	
}
public void setSelectStatus(int newTextStatus) {
	// Repaints so a status change shows at once; setTxit does not repaint, so a text change alone
	// shows only on the next repaint.
	fieldSelectStatus = newTextStatus;
	repaint();
}
public void removeActionListener(ActionListener newListener) {
	aActionListener = AWTEventMulticaster.remove(aActionListener,newListener);
}
public String getTxit() {
	if(fieldTxit == null) {
		try
		{
			fieldTxit = new String();
		}
		catch (Throwable e)
		{
			System.err.println("txit プロパティーの作成での例外。");
		}
	}
	return fieldTxit;
}
}
