package treeitem;

import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Canvas showing an image that fires an action event carrying its image ID when clicked.
 */
public class TreeImage extends Canvas implements MouseListener {
    Image fieldImage = null;
    String fieldImageID = "";
    /*
     * Action listeners, chained through AWTEventMulticaster.
     */
    protected transient ActionListener aActionListener = null;
        
public TreeImage() {
	super();
	addMouseListener(this); 
}
public Image getImage() {
	return fieldImage;
}
public void mouseClicked(MouseEvent e) {
	
}
public void mousePressed(MouseEvent e) {

}
public synchronized void addNotify() {
	super.addNotify();
}
public void mouseExited(MouseEvent e) {
	
}
public void mouseReleased(MouseEvent e) {
	// Fires on release rather than click, so a press, drag and release inside it still triggers
	// it; the command string is the image ID.
	if(contains(e.getPoint()))
		fireActionPerformed(new ActionEvent(this,0,fieldImageID));
}
public void update(Graphics g) {
	// Paints directly without clearing the background first.
	paint(g);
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
public synchronized void paint(Graphics g) {
	
	if(fieldImage != null) {
		// Resizes the canvas to the image on every paint, so its size follows the image, not the
		// layout.
		this.setSize(getImage().getWidth(this),getImage().getHeight(this));
		g.drawImage(fieldImage,0,0, this);
	}
	
}
public void setImage(Image newImage) {
	fieldImage = newImage;
	repaint();
}
public void mouseEntered(MouseEvent e) {
}
public void addActionListener(ActionListener newListener) {
	// The multicaster chains listeners; adding null leaves the chain unchanged.
	aActionListener = AWTEventMulticaster.add(aActionListener,newListener);
}
public void setImageID(String newImageID) {
	fieldImageID = newImageID;
}
public void removeActionListener(ActionListener newListener) {
	aActionListener = AWTEventMulticaster.remove(aActionListener,newListener);
}
public String getImageID() {
	// Replaces null with an empty string so callers never get null, even after setImageID(null).
	if(fieldImageID == null) {
		try
		{
			fieldImageID = new String();
		}
		catch (Throwable e)
		{
			System.err.println("imageID プロパティーの作成での例外。");
		}
	}
	return fieldImageID;
}
}
