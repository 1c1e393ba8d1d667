/*
 * Drives GarraLix the way a plug-in would. start writes menu.html into a fresh temporary folder,
 * points an AppletHost at it, sets apW and apH, and attaches the stub before init. The tests then
 * look up child components by name, dispatch mouse releases or button actions, and check which
 * entries are visible, where they sit, their selection status and which pages the host recorded.
 * The MENU fixture nests its entries at depths 0,1,2,3,2,1. The last test instead runs main, where
 * a TestFrame supplies parameters and code base from system properties.
 */
package garraLix;

import static org.junit.Assert.assertEquals;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import treeitem.TreeImage;
import treeitem.TreeLabel;
import treeitem.TreeLine;
import uvm.abt.edit.TestFrame;

/**
 * The applet's jobs, run through an AppletHost as a browser's plug-in runs them.
 */
public class GarraLixTest
{
	/** Depths 0,1,2,3,2,1: entries 0, 1 and 2 are folders. */
	static final String MENU = "<H3><A HREF=\"body.html\">Root</A></H3>\n"
		+ "<A HREF=\"body1.html\">One</A><BR>\n"
		+ "<UL>\n"
		+ "<LI><A HREF=\"body2.html\">One A</A>\n"
		+ "<UL>\n"
		+ "<LI><A HREF=\"body3.html\">Deep</A>\n"
		+ "</UL>\n"
		+ "<LI><A HREF=\"body4.html\">One B</A>\n"
		+ "</UL>\n"
		+ "<A HREF=\"body5.html\">Two</A><BR>\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private AppletHost host;
	private GarraLix applet;

	private File site(String menu) throws Exception
	{
		File dir = folder.newFolder();
		Files.write(new File(dir, "menu.html").toPath(), menu.getBytes(StandardCharsets.UTF_8));
		return dir;
	}

	private void start(String menu) throws Exception
	{
		// A directory's file URL ends in "/", so page names like "body5.html" resolve inside the
		// folder rather than beside it.
		host = new AppletHost(site(menu).toURI().toURL());
		host.parameters.put("apW", "250");
		host.parameters.put("apH", "200");
		applet = new GarraLix();
		// Applet's getParameter and getCodeBase go through the stub, so it must be attached before
		// init reads them.
		applet.setStub(host);
		applet.init();
	}

	private Component find(String name)
	{
		// Searches only the applet's direct children and returns null when no name matches, which
		// is what ends the scan in visible.
		for(Component c : applet.getComponents())
			if(name.equals(c.getName()))
				return c;
		return null;
	}

	private TreeLabel label(int i)
	{
		return (TreeLabel)find("label" + i);
	}

	private TreeImage icon(int i)
	{
		return (TreeImage)find("TreeImage" + i);
	}

	/** The indexes of the visible entries, as "015". */
	private String visible()
	{
		String s = "";
		// Stops at the first index with no icon, so entries must be numbered from 0 without gaps.
		// Each visible index is appended as its digits, so "015" means entries 0, 1 and 5.
		for(int i = 0; icon(i) != null; i++)
			if(icon(i).isVisible() && label(i).isVisible())
				s += i;
		return s;
	}

	private static void release(Component c)
	{
		// A single release at (1,1) with click count 1 is what the tests use as a click on a label
		// or icon.
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0L, 0, 1, 1, 1, false));
	}

	private void pressButton()
	{
		Button b = (Button)find("Button1");
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	private String shown(String page) throws Exception
	{
		// For code base file:/tmp/x/ and page "body5.html" this gives "content
		// file:/tmp/x/body5.html", matching the host's record format.
		return "content " + new URL(host.codeBase, page);
	}

	@Test
	public void startBuildsTheTreeAndShowsEntryZero() throws Exception
	{
		start(MENU);
		assertEquals("015", visible());
		assertEquals("Two", label(5).getTxit());
		// Entry 5 is the third visible row, row 2, expected at y = 20 + 2 * 16 = 52.
		assertEquals(20 + 2 * 16, icon(5).getY());
		// Status 2 marks the selected label and 1 an unselected one.
		assertEquals(2, label(0).getSelectStatus());
		assertEquals(1, label(1).getSelectStatus());
		// init alone is expected to show entry 0's page exactly once.
		assertEquals(Arrays.asList(shown("body.html")), host.shown);
		assertEquals("<Target URL : body.html>", ((Label)find("Label1")).getText());
	}

	@Test
	public void labelClickShowsItsPageAndMovesTheSelection() throws Exception
	{
		start(MENU);
		release(label(5));
		assertEquals(Arrays.asList(shown("body.html"), shown("body5.html")), host.shown);
		assertEquals(2, label(5).getSelectStatus());
		assertEquals(1, label(0).getSelectStatus());
		assertEquals("<Target URL : body5.html>", ((Label)find("Label1")).getText());
	}

	@Test
	public void folderIconClickOpensAndClosesIt() throws Exception
	{
		start(MENU);
		// Entry 1 is a folder: opening it shows its children 2 and 4, while 3 stays hidden because
		// entry 2 is still closed.
		release(icon(1));
		assertEquals("01245", visible());
		assertEquals(20 + 2 * 16, icon(2).getY());
		// Indent is 3 + 20 per depth level; entry 2 has depth 2, giving x = 43.
		assertEquals(3 + 20 * 2, icon(2).getX());
		// Two rows were inserted above entry 5, so it moves from row 2 to row 4.
		assertEquals(20 + 4 * 16, icon(5).getY());
		release(icon(1));
		assertEquals("015", visible());
		assertEquals(20 + 2 * 16, icon(5).getY());
	}

	@Test
	public void buttonSwitchesBetweenAllViewAndFirstView() throws Exception
	{
		start(MENU);
		// The button toggles between opening every folder and the initial view, and its label
		// names the view it will switch to next.
		pressButton();
		assertEquals("012345", visible());
		assertEquals("First View", ((Button)find("Button1")).getLabel());
		pressButton();
		assertEquals("015", visible());
		assertEquals("All View", ((Button)find("Button1")).getLabel());
	}

	@Test
	public void fromContentSelectsTheEntryAndOpensOnlyItsAncestors() throws Exception
	{
		start(MENU);
		pressButton();
		// fromContent takes an absolute URL string. Although all folders were open, only entry 4's
		// ancestors stay open, so entry 2 closes and 3 is hidden again.
		applet.fromContent(host.codeBase + "body4.html");
		assertEquals(2, label(4).getSelectStatus());
		assertEquals(1, label(0).getSelectStatus());
		assertEquals("01245", visible());
		applet.fromContent(host.codeBase + "body.html");
		assertEquals(2, label(0).getSelectStatus());
		assertEquals(1, label(4).getSelectStatus());
	}

	/**
	 * Reads back what a TreeLine drew through update, as a repaint draws it, a character a 20 px
	 * cell: C, L, E or 0 for nothing.
	 */
	private static String drawn(TreeLine line)
	{
		// The image is 16 px tall, one row pitch of the tree.
		BufferedImage img = new BufferedImage(200, 16, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		// update is called rather than paint, matching the way an AWT repaint reaches the
		// component.
		line.update(g);
		g.dispose();
		String s = "";
		// Each 20 px cell is sampled at x+7, rows 3 and 12 for the vertical stroke's top and
		// bottom halves, and x+15, row 6 for the horizontal branch. A branch with a bottom half
		// reads C, a branch alone E, a vertical stroke alone L.
		for(int x = 7; x < line.getWidth(); x += 20)
		{
			boolean top = img.getRGB(x, 3) == Color.lightGray.getRGB();
			boolean bottom = img.getRGB(x, 12) == Color.lightGray.getRGB();
			boolean branch = img.getRGB(x + 8, 6) == Color.lightGray.getRGB();
			s += branch ? (bottom ? "C" : "E") : (top ? "L" : "0");
		}
		return s;
	}

	@Test
	public void connectorLinesFollowTheDepths() throws Exception
	{
		start("<H3><A HREF=\"body.html\">Root</A></H3>\n<A HREF=\"body1.html\">One</A>\n<UL>\n"
			+ "<LI><A HREF=\"body2.html\">One A</A>\n</UL>\n<A HREF=\"body3.html\">Two</A>\n");
		// Entry 1 has a later sibling at its depth, so its connector continues downward (C). Entry
		// 2 gets entry 1's continuing stroke (L) and then ends as the last child (E). Entry 3 ends
		// the list (E).
		assertEquals("C", drawn((TreeLine)find("Line1")));
		assertEquals("LE", drawn((TreeLine)find("Line2")));
		assertEquals("E", drawn((TreeLine)find("Line3")));
		// The root entry is expected to get no connector component at all.
		assertEquals(null, find("Line0"));
	}

	@Test
	public void mainRunsTheAppletInATestFrame() throws Exception
	{
		File dir = site(MENU);
		// TestFrame takes its code base from user.dir, so it is pointed at the site and restored
		// afterwards, even if main throws.
		String userDir = System.getProperty("user.dir");
		// TestFrame's getParameter reads system properties, so apW and apH are supplied this way
		// here.
		System.setProperty("apW", "250");
		System.setProperty("apH", "200");
		System.setProperty("user.dir", dir.getPath());
		try
		{
			GarraLix.main(new String[0]);
		}
		finally
		{
			System.setProperty("user.dir", userDir);
		}
		Frame frame = null;
		// Keeps the last visible TestFrame found; a frame that is not visible is skipped.
		for(Frame f : Frame.getFrames())
			if(f instanceof TestFrame && f.isVisible())
				frame = f;
		try
		{
			// TestFrame's addImpl attaches the added applet as its stub, and the applet is
			// expected as the frame's first component.
			applet = (GarraLix)frame.getComponent(0);
			assertEquals("015", visible());
			assertEquals(2, label(0).getSelectStatus());
			// Height 20 + 6 * 16 = 116 leaves room for all six entries; the width comes from apW.
			assertEquals(new Dimension(250, 20 + 6 * 16), applet.getSize());
		}
		finally
		{
			// dispose closes the window without a window-closing event, whose listener would call
			// System.exit.
			frame.dispose();
		}
	}
}
