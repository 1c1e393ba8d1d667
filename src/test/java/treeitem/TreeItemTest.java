/*
 * Covers the tree components outside the applet: how TreeLabel paints at each selection status and
 * hover state, whether ImageLoader yields an image, and what the Introspector reports from the
 * BeanInfo classes of TreeImage, TreeLabel and TreeLine. paint draws a label over a green-filled
 * canvas, so any pixel the label leaves untouched stays green, and has looks for an exact colour
 * in the label's area. The expectations are: nothing drawn at status 0 or with null or empty text;
 * status 1 gives a white background with black text and blue while hovered; status 2 gives red
 * while hovered and red text on white otherwise.
 */
package treeitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.net.URL;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The tree components: what TreeLabel draws for each status, and what bean builders learn of the
 * three components from their BeanInfo classes.
 */
public class TreeItemTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static BufferedImage paint(TreeLabel label)
	{
		// The canvas is taller than the label's 15 px, so has only scans the rows the label can
		// cover.
		BufferedImage img = new BufferedImage(200, 20, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.green);
		// The green fill acts as a marker for pixels the label did not paint.
		g.fillRect(0, 0, 200, 20);
		label.paint(g);
		g.dispose();
		return img;
	}

	private static boolean has(BufferedImage img, Color colour, int width)
	{
		// The limit x < width keeps the scan inside the label; y < 15 matches its height.
		for(int x = 0; x < width; x++)
			for(int y = 0; y < 15; y++)
				if(img.getRGB(x, y) == colour.getRGB())
					return true;
		return false;
	}

	@Test
	public void labelWidthAndColoursFollowTheStatus()
	{
		TreeLabel label = new TreeLabel();
		label.setTxit("Entry");
		// A new label with text but default status is expected to paint nothing and report width
		// 0.
		assertEquals(Color.green.getRGB(), paint(label).getRGB(0, 0));
		assertEquals(0, label.getItemWidth());

		label.setSelectStatus(1);
		BufferedImage img = paint(label);
		// The expected width is the text width in the image's default font plus 4 px, so it holds
		// only if the label measures with the same font.
		int width = img.getGraphics().getFontMetrics().stringWidth("Entry") + 4;
		assertEquals(width, label.getItemWidth());
		assertEquals(width, label.getWidth());
		assertEquals(15, label.getHeight());
		assertEquals(Color.white.getRGB(), img.getRGB(0, 0));
		// The column at x = width lies just past the label and must still be green.
		assertEquals(Color.green.getRGB(), img.getRGB(width, 0));
		assertEquals(true, has(img, Color.black, width));
		assertEquals(false, has(img, Color.red, width));
		// null is passed as the event, so the hover handlers are expected not to read it.
		label.mouseEntered(null);
		assertEquals(Color.blue.getRGB(), paint(label).getRGB(0, 0));

		label.setSelectStatus(2);
		// Selected and still hovered, the background is red.
		assertEquals(Color.red.getRGB(), paint(label).getRGB(0, 0));
		label.mouseExited(null);
		img = paint(label);
		// Leaving the label turns the background white and draws the selected text in red instead
		// of black.
		assertEquals(Color.white.getRGB(), img.getRGB(0, 0));
		assertEquals(true, has(img, Color.red, width));
		assertEquals(false, has(img, Color.black, width));

		label.setTxit(null);
		assertEquals(Color.green.getRGB(), paint(label).getRGB(0, 0));
		// new String makes an empty text that is a separate object from any literal, so the check
		// covers emptiness and not identity.
		label.setTxit(new String(""));
		assertEquals(Color.green.getRGB(), paint(label).getRGB(0, 0));
	}

	@Test
	public void loadImageGivesTheIconOrNullWhenLoadingFails() throws Exception
	{
		// The temporary folder is empty, so nothing can be loaded from the code base itself.
		final URL codeBase = folder.getRoot().toURI().toURL();
		Applet applet = new Applet()
		{
			// Applet's own getCodeBase and showStatus go through a stub; overriding them lets the
			// applet work without one.
			public URL getCodeBase() { return codeBase; }
			public void showStatus(String status) { }
		};
		// loadImage is expected to return an image for imFopen.gif and null for missing.gif.
		assertNotNull(ImageLoader.loadImage(TreeItemTest.class, applet, "imFopen.gif", true));
		assertNull(ImageLoader.loadImage(TreeItemTest.class, applet, "missing.gif", true));
	}

	private static Map<String, PropertyDescriptor> properties(BeanInfo info)
	{
		// A TreeMap sorts names, so keySet().toString() gives a stable alphabetical list to
		// compare.
		Map<String, PropertyDescriptor> map = new TreeMap<String, PropertyDescriptor>();
		for(PropertyDescriptor p : info.getPropertyDescriptors())
			map.put(p.getName(), p);
		return map;
	}

	private static void assertActionEvents(BeanInfo info)
	{
		EventSetDescriptor[] events = info.getEventSetDescriptors();
		// Each component with events is expected to expose exactly one event set, the
		// ActionListener one.
		assertEquals(1, events.length);
		assertEquals("action", events[0].getName());
		assertEquals(ActionListener.class, events[0].getListenerType());
		assertEquals("addActionListener", events[0].getAddListenerMethod().getName());
	}

	@Test
	public void beanBuildersSeeWhatTheBeanInfoClassesDescribe() throws Exception
	{
		BeanInfo image = Introspector.getBeanInfo(TreeImage.class);
		Map<String, PropertyDescriptor> p = properties(image);
		assertEquals("[image, imageID]", p.keySet().toString());
		// Display names are compared against the fixed strings the BeanInfo supplies.
		assertEquals("イメージ", p.get("image").getDisplayName());
		assertEquals("イメージＩＤ", p.get("imageID").getDisplayName());
		assertEquals("setImageID", p.get("imageID").getWriteMethod().getName());
		assertActionEvents(image);

		BeanInfo label = Introspector.getBeanInfo(TreeLabel.class);
		p = properties(label);
		assertEquals("[labelId, selectStatus, txit]", p.keySet().toString());
		assertEquals("ラベルＩＤ", p.get("labelId").getDisplayName());
		assertEquals("選択状況", p.get("selectStatus").getDisplayName());
		assertEquals("テキスト", p.get("txit").getDisplayName());
		assertEquals(int.class, p.get("selectStatus").getPropertyType());
		assertActionEvents(label);

		BeanInfo line = Introspector.getBeanInfo(TreeLine.class);
		p = properties(line);
		assertEquals("[flag]", p.keySet().toString());
		assertEquals("フラグ", p.get("flag").getDisplayName());
		// flag is write-only, with a setter and no read method.
		assertNull(p.get("flag").getReadMethod());
		assertEquals("setFlag", p.get("flag").getWriteMethod().getName());
		// TreeLine is expected to expose no event sets at all.
		assertEquals(0, line.getEventSetDescriptors().length);
	}
}
