/*
 * Shows a collapsible tree menu read from menu.html at the code base, and opens each chosen
 * entry's page in the frame named "content". init sizes parallel arrays (name, depth, link, folder
 * flag, open flag) by the count from GetArrayLength and fills them from GetArray. It then creates
 * one connector line, icon and label component per entry through lazy getters. Clicks come back to
 * actionPerformed: connImage flips a folder, connLabel moves the selection and loads the page, and
 * setTree lays out the visible rows. connButton and fromContent rewrite folderOpen and selectTree
 * in the same way before calling setTree.
 */
package garraLix;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import treeitem.ImageLoader;
import treeitem.TreeImage;
import treeitem.TreeLabel;
import treeitem.TreeLine;

public class GarraLix extends Applet implements ActionListener
{
	/**
	 * Icons loaded once in init and swapped into the TreeImage components as folders open and
	 * close.
	 */
	private Image imageDocuments = null;
	private Image imageFolderClose = null;
	private Image imageFolderOpen = null;

	private Button ivjButton1 = null;
	private Label ivjLabel1 = null;

	/**
	 * One component of each kind per entry, at the same index as the tree arrays; the getters fill
	 * them lazily, and entry 0 never gets a line.
	 */
	private TreeLine[] ivjTreeLine;
	private TreeImage[] ivjTreeImage;
	private TreeLabel[] ivjTreeLabel;

	private URL urlCodeBase;
	/**
	 * Defaults kept when the apW/apH parameters are missing or bad; setTree only ever widens
	 * appletWidth.
	 */
	private int appletWidth = 250;
	private int appletHeight = 20;

private GetArray getArray = null;
private int arrayLength;
/**
 * Parallel arrays indexed by entry in menu.html order: display text, nesting depth, link relative
 * to the code base, and whether the entry is a folder.
 */
private String[] treeName;
private int[] treeNest;
private String[] targetURL;
/**
 * Index of the highlighted entry; connLabel and fromContent compare against it before changing
 * anything.
 */
private int selectTree = 0;
private boolean[] treeFolder;
/**
 * setTree shows an entry's children only while its flag here is true.
 */
private boolean[] folderOpen;
/**
 * After init, one more than the deepest depth, so it counts depth levels and sizes treeFlag.
 */
private int nestMax = 0;
/**
 * Per-depth scratch flags, used only while getTreeLine builds connector strings.
 */
private int[] treeFlag;
private boolean allView = false;

public GarraLix()
{
	super();
}
public void actionPerformed(ActionEvent e)
{
/*
*	Source: Button click
*/
	if(e.getSource() == getButton1())
	{
                connButton(e);
        }
	else
	{
		try
		{
			// The action command is a one-letter prefix followed by the entry index, so "I7" gives
			// 7.
			int ida = Integer.parseInt(e.getActionCommand().substring(1));
			if(e.getActionCommand().startsWith("I"))
				connImage( ida );
			// Runs for icon clicks too, so clicking a folder icon also selects that entry and
			// loads its page.
			connLabel( ida );
			if(ida!=selectTree || (e.getActionCommand().startsWith("I") && treeFolder[ida])) setTree();
		}
		catch(Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
}


public void fromContent(String str)
{
/*
*	Call from pakage document
*/
	int x = str.indexOf("body");
	// The entry index is the digits between "body" and ".html": for "docs/body12.html" x is 5 and
	// y is 11, so substring(9,11) gives 12, and "body.html" gives 0.
	int y = str.indexOf(".html");
	int selt = 0;
	if((x+4) == y)
		selt = 0;
	if(x+4<y) selt =Integer.parseInt(str.substring(x+4,y));
	int ancestorNest = 1000;
	if(selectTree != selt)
	{
		// Only the highlight and the folders change here; unlike connLabel, no page is loaded.
		getTreeLabel(selt).setSelectStatus(2);
        	getTreeLabel(selectTree).setSelectStatus(1);
               	selectTree = selt;
               	// Walks up from the last entry: everything from the selection down is closed, and
               	// above it a folder opens only when it is shallower than the last ancestor found.
               	// With depths 0,1,2,1,2, folders at 0, 1 and 3, and selection 4, entry 3 opens,
               	// entry 1 closes and entry 0 opens, so only the path to entry 4 is expanded.
               	for(int i=arrayLength-1;-1<i;i--)
               	{
			if(i >= selectTree)
               		{
               			if(i == selectTree)
               			{
               				ancestorNest = treeNest[i];
               	 		}
               			if(treeFolder[i])
					{
						getTreeImage(i).setImage(imageFolderClose);
						folderOpen[i] = false;
               				}
               	 	}
               	 	else
               	 	{
				if(treeNest[i] < ancestorNest)
				{
					if(treeFolder[i])
					{
						getTreeImage(i).setImage(imageFolderOpen);
						folderOpen[i] = true;
						ancestorNest = treeNest[i];
					}
				}
				else
				{
					if(treeFolder[i])
					{
						getTreeImage(i).setImage(imageFolderClose);
						folderOpen[i] = false;
					}
				}
			}
		}
		setTree();
        }
}


private Label getLabel1()
{
/*
*	Label for main URL and appleter information
*/
	if(ivjLabel1 == null)
	{
		try
		{
			// Sits right of the button in the top 20-pixel strip; connLabel and setTree overwrite
			// its text with the target link or the applet size.
			ivjLabel1 = new Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setForeground(Color.magenta);
			ivjLabel1.setText("<Srart>");
			ivjLabel1.setBounds(85, 2, 210, 16);
		}
		catch(Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}

private Button getButton1()
{
/*
*	Control button for display mode
*/
	if(ivjButton1 == null)
	{
		try
		{
                        // Its label names the mode a click switches to; connButton swaps it
                        // between "All View" and "First View".
                        ivjButton1 = new Button();
                        ivjButton1.setName("Button1");
                        ivjButton1.setBounds(1, 1, 75, 18);
                        ivjButton1.setLabel("All View");
                }
			catch(Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjButton1;
}

public String getAppletInfo()
{
/*
*	appleter information
*/
	return "garraLix.GarraLix made by Kenji Sato";
}

private void handleException(Throwable exception)
{
}

public void init()
{
/*
*	initialize applet
*/
        super.init();
        try
        {
		setName("GarraLix");
		setLayout(null);
		// A missing or non-numeric parameter is shown in the status line and the default size
		// stays.
		try
		{
			appletWidth = Integer.parseInt(getParameter("apW"));
			appletHeight = Integer.parseInt(getParameter("apH"));
		}
		catch(NumberFormatException er)
		{
			showStatus(er.toString());
		}
		this.setSize(appletWidth,appletHeight);
		this.setBackground(Color.white);

		imageFolderOpen = ImageLoader.loadImage(this.getClass(),this,"imFopen.gif",true);
		imageFolderClose = ImageLoader.loadImage(this.getClass(),this,"imFclose.gif",true);
		imageDocuments = ImageLoader.loadImage(this.getClass(),this,"im_docm.gif",true);

/*
*	count number of tree from menu file and set it to "arrayLength" if needs
*/
		showStatus("<Counting Array Length>");
		urlCodeBase = this.getCodeBase();
		GetArrayLength getArrayLength = new GetArrayLength();
		getArrayLength.setCodebase(urlCodeBase);

		// One entry per "<A HREF=" in menu.html; GetArray stores one entry per same match, so all
		// arrays share this length.
		arrayLength = getArrayLength.getCount();
/*
*	setting array for directory information
*/
		showStatus("<Setting Array>");
		getArray = new GetArray();
		getArray.setArray(arrayLength,urlCodeBase);
/*
*	copy directory information into local arrays
*/
		treeName = new String[arrayLength];
		treeNest = new int[arrayLength];
		targetURL= new String[arrayLength];
		treeFolder = new boolean[arrayLength];
		folderOpen = new boolean[arrayLength];
		for(int i=0;i<arrayLength;i++)
		{
			treeName[i] = getArray.getTreeName(i);
			treeNest[i] = getArray.getTreeNest(i);
			targetURL[i]= getArray.getTreeURL(i);
			treeFolder[i] = getArray.getTreeFolder(i);
			// Only the root starts open, so setTree first shows entry 0 and rows no deeper than
			// one level below it.
			if(i == 0)
				folderOpen[i] = true;
			else
				folderOpen[i] = false;
			if(nestMax < treeNest[i])
				nestMax = treeNest[i]; 
		}
		// With a deepest depth of 3, nestMax becomes 4, giving treeFlag one slot per depth 0 to 3.
		nestMax++;
		treeFlag = new int[nestMax];
		for(int i=0;i<nestMax;i++)
			treeFlag[i] = 0;
/*
*	display array for directory informations
*/		ivjTreeLine = new TreeLine[arrayLength];
		ivjTreeLabel = new TreeLabel[arrayLength];
		ivjTreeImage = new TreeImage[arrayLength];
/*
*	initial window hight
*/
		appletHeight = 20 + arrayLength*16;

		showStatus("<Setting Tree Veiw>");

                add(getButton1(), getButton1().getName());
                getButton1().addActionListener(this);
		add(getLabel1(), getLabel1().getName());

		initConnections();
		// Set to 1 so that connLabel(0) sees a change, highlights entry 0 and loads its page.
		selectTree=1;
		connLabel(0);
                setTree();
                // Replaces the size message that setTree just wrote.
                ivjLabel1.setText("<Target URL : "+targetURL[0]+">");
                setSize(appletWidth,appletHeight);
	}
	catch(Throwable ivjExc)
        {
                handleException(ivjExc);
        }

}

/**
 * Lines must be built from the last entry upward, because getTreeLine reads treeFlag values left
 * by the entries below; built top-down, the connector strings would be wrong. Entry 0 gets no
 * line. Icons and labels then register this applet as their listener.
 */
private void initConnections()
{
/*
*	ActionListener set
*/
		
        for(int i=arrayLength-1;i>0;i--)
        	add(getTreeLine(i), getTreeLine(i).getName());

        for(int i=0;i<arrayLength;i++)
        {
                add(getTreeImage(i), getTreeImage(i).getName());
                getTreeImage(i).addActionListener(this);
                add(getTreeLabel(i), getTreeLabel(i).getName());
                getTreeLabel(i).addActionListener(this);
	}
}

private void setTree()
{
/*
*	set item locations / visibility for open folders and resize the applet
*/
	int count=0;
	// nestM is the deepest depth the next row may have: an open folder admits its children, while
	// anything else limits the next row to its own depth or shallower. With depths 0,1,2,1, entry
	// 0 open and entry 1 closed, rows 0, 1 and 3 show and row 2 hides.
	int nestM = 0;
	for(int i=0;i<arrayLength;i++)
	{
		if(treeNest[i] <= nestM)
		{
			if(treeFolder[i])
			{
				if(folderOpen[i])
				{
					nestM = treeNest[i]+1;
				}
				else
				{
					nestM = treeNest[i];
				}
			}
			else
			{
				nestM = treeNest[i];
			}
			if(i != 0)
			{
				// Connector lines stay at the left edge; only icons and labels are indented 20
				// pixels per depth.
				getTreeLine(i).setBounds(3,20+count*16,14,12);
				getTreeLine(i).setVisible(true);
			}
			getTreeImage(i).setBounds(3 + 20* treeNest[i],20+count*16,14,12);
			getTreeLabel(i).setBounds(20 + 20* treeNest[i],19+count*16,22,9);
			getTreeImage(i).setVisible(true);
			getTreeLabel(i).setVisible(true);
			// count numbers only visible rows, so each one sits 16 pixels below the previous
			// visible row.
			count++;
		}
		else
		{
			if(i != 0) getTreeLine(i).setVisible(false);
			getTreeImage(i).setVisible(false);
			getTreeLabel(i).setVisible(false);
		}
        }
	// Width only grows, to the widest indentation plus label width over all entries, hidden ones
	// included.
	for(int i=0;i<arrayLength;i++)
	{
		int wh = 20 +20*treeNest[i] + ivjTreeLabel[i].getItemWidth();
		if(appletWidth < wh)
			appletWidth = wh;
	}
	getLabel1().setText("<Applet Resized H/W="+appletHeight+"/"+appletWidth+">");
	this.setSize(appletWidth,appletHeight);

	this.repaint();
}

/**
 * Flips a folder's open state and icon and ignores documents; relayout is left to the caller.
 */
private void connImage(int k)
{
	if(treeFolder[k])
	{
		if(folderOpen[k])
		{
			getTreeImage(k).setImage(imageFolderClose);
			folderOpen[k] = false;
		}
		else
		{
			getTreeImage(k).setImage(imageFolderOpen);
			folderOpen[k] = true;
		}
	}
}

private void connLabel(int m)
{
	// Status 2 goes to the new entry and 1 to the previous one, if it exists (init starts with 1).
	// Choosing the same entry again does nothing.
	if(m!=selectTree)
	{
		getTreeLabel(m).setSelectStatus(2);
		if(selectTree < arrayLength) getTreeLabel(selectTree).setSelectStatus(1);
		selectTree = m;
		try
		{
			// The entry's link is resolved against the code base.
			URL targetUrl = new URL(urlCodeBase,targetURL[m]);
			if(targetUrl.toString().startsWith("file:/\\"))
			{
				targetUrl = new URL("file://"+targetUrl.toString().substring(8));
				this.getAppletContext().showDocument(targetUrl,"content");
			}
			else
				this.getAppletContext().showDocument(targetUrl,"content");
		}
		catch(Exception er)
		{
			// A bad link only shows the error in the status bar; the highlight and the label still
			// change.
			this.showStatus(er.toString());
		}
		getLabel1().setText("<Target URL : "+targetURL[m]+">");
	}
}

/**
 * Leaving all-view closes every folder except entry 0; entering it opens every folder. The
 * selection is untouched.
 */
private void connButton(ActionEvent e)
{
	try
	{
		if(allView)
		{
			allView = false;
                        getButton1().setLabel("All View");
			for(int i=0;i<arrayLength;i++)
			{
				if(treeFolder[i])
				{
					if(i == 0)
					{
						getTreeImage(i).setImage(imageFolderOpen);
						folderOpen[i] = true;
					}
					else
					{
						getTreeImage(i).setImage(imageFolderClose);
						folderOpen[i] = false;
					}
				}
			}
		}
		else
		{
			allView = true;
                        getButton1().setLabel("First View");
			for(int i=0;i<arrayLength;i++)
			{
				if(treeFolder[i])
				{
					getTreeImage(i).setImage(imageFolderOpen);
					folderOpen[i] = true;
				}
			}
		}
		setTree();
	}
	catch(Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

private TreeLine getTreeLine(int ii)
{
/*
*	make new tree line and set its connector flags from the directory informations.
*/
	if(ivjTreeLine[ii] == null)
	{
		try
		{
			ivjTreeLine[ii] = new TreeLine();
			String fl = "";
			String slg = "E";
			// For depth d, treeFlag[d-1] is 1 when an already built entry of depth d lies below
			// this one before any shallower entry, so this entry has a later sibling and gets "C"
			// instead of "E".
			if(treeFlag[treeNest[ii]-1] == 1) slg = "C";
			// Marks this depth as continuing for entries above, and clears deeper levels because
			// this entry ends their runs.
			treeFlag[treeNest[ii]-1] = 1;
			for(int f=treeNest[ii];f<nestMax;f++)
				treeFlag[f] = 0;
			// Each ancestor column gets "L" where that level still continues below, otherwise "0".
			// With depths 0,1,2,1, entry 3 gets "E", entry 2 "LE" and entry 1 "C".
			for(int i=0;i<treeNest[ii]-1;i++)
			{
				if(treeFlag[i] == 0)
					fl += "0";
				else
					fl += "L";
			}
			fl += slg;
			ivjTreeLine[ii].setFlag(fl);
			ivjTreeLine[ii].setName("Line"+ii);
		}
		catch(Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjTreeLine[ii];
}

private TreeImage getTreeImage(int iIndex)
{
        if(ivjTreeImage[iIndex] == null)
        {
                try
                {
			Image im = null;
			ivjTreeImage[iIndex] = new TreeImage();
			ivjTreeImage[iIndex].setName("TreeImage"+iIndex);
			// The starting icon follows the folder and open state at creation; later changes go
			// through setImage.
			if(treeFolder[iIndex])
			 {
				if(folderOpen[iIndex])
					im = imageFolderOpen;
				else
					im = imageFolderClose;
			}
			else
				im = imageDocuments;
			ivjTreeImage[iIndex].setImage(im);
			// Provisional position by index; setTree moves it to its visible row.
			ivjTreeImage[iIndex].setBounds(3 + 20*treeNest[iIndex],20+iIndex*16,14,12);
			// actionPerformed checks this "I" prefix to tell icon clicks from label clicks.
			ivjTreeImage[iIndex].setImageID("I"+iIndex);
                }
                catch(Throwable ivjExc)
                {
                       	handleException(ivjExc);
                }
	}
        return ivjTreeImage[iIndex];
}

private TreeLabel getTreeLabel(int iIndex)
{
	if(ivjTreeLabel[iIndex] == null)
       	{
       		try
		{
			ivjTreeLabel[iIndex] = new TreeLabel();
			ivjTreeLabel[iIndex].setName("label"+iIndex);
			ivjTreeLabel[iIndex].setLabelId("L"+iIndex);
			ivjTreeLabel[iIndex].setBounds(20+20*treeNest[iIndex],19+iIndex*16,22,9);
			ivjTreeLabel[iIndex].setTxit(treeName[iIndex]);
			// The entry already selected when the label is built gets the highlighted status 2;
			// the others get 1.
			if(selectTree == iIndex)
				ivjTreeLabel[iIndex].setSelectStatus(2);
			else
				ivjTreeLabel[iIndex].setSelectStatus(1);
		}
		catch(Throwable ivjExc)
		{
       			handleException(ivjExc);
		}
	}
	return ivjTreeLabel[iIndex];
}

public static void main(String[] args)
{
/*
*	Run this applet inside a frame; uses uvm.abt.edit.TestFrame when it is available.
*/
	try
	{
		Frame frame;
		try
		{
			Class aFrameClass = Class.forName("uvm.abt.edit.TestFrame");
			frame = (Frame) aFrameClass.newInstance();
		}
		catch (Throwable exception)
		{
			frame = new Frame();
		}

		GarraLix aGarraLix = new GarraLix();
		
		frame.add("Center", aGarraLix);
		frame.setSize(aGarraLix.getSize());
		aGarraLix.init();
		aGarraLix.start();
		frame.setVisible(true);
		aGarraLix.destroy();
	}
	catch (Throwable exception)
	{
		System.err.println("%1 の main() で例外が発生しましたjava.applet.Applet");
	}
}
}
