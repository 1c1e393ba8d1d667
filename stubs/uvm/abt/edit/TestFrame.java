/*
 * Stand-in for the IDE's uvm.abt.edit.TestFrame, which no registry serves: a plain Frame that hosts
 * the applet that GarraLix.main adds to it, in place of a browser's applet plug-in. It is not the
 * IDE's class.
 */
package uvm.abt.edit;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class TestFrame extends Frame implements AppletStub, AppletContext
{
	private Applet applet = null;

	public TestFrame()
	{
		super("TestFrame");
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});
	}

	/**
	 * An added applet gets this frame as its AppletStub and, through it, its AppletContext.
	 */
	protected void addImpl(Component comp, Object constraints, int index)
	{
		super.addImpl(comp, constraints, index);
		if(comp instanceof Applet)
		{
			applet = (Applet)comp;
			applet.setStub(this);
		}
	}

	public boolean isActive()
	{
		return true;
	}

	/**
	 * The working directory (user.dir) as a file: URL ending in /.
	 */
	public URL getDocumentBase()
	{
		try
		{
			return new File(System.getProperty("user.dir")).toURI().toURL();
		}
		catch(MalformedURLException e)
		{
			return null;
		}
	}

	public URL getCodeBase()
	{
		return getDocumentBase();
	}

	public String getParameter(String name)
	{
		return System.getProperty(name);
	}

	public AppletContext getAppletContext()
	{
		return this;
	}

	/**
	 * Sizes the window so that the applet fits inside it.
	 */
	public void appletResize(int width, int height)
	{
		applet.setPreferredSize(new Dimension(width, height));
		pack();
	}

	public void showDocument(URL url, String target)
	{
		System.out.println("showDocument " + target + " " + url);
	}

	public void showDocument(URL url)
	{
		showDocument(url, "_self");
	}

	public void showStatus(String status)
	{
		System.out.println("showStatus " + status);
	}

	public AudioClip getAudioClip(URL url)
	{
		return null;
	}

	public Image getImage(URL url)
	{
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	public Applet getApplet(String name)
	{
		return null;
	}

	public Enumeration<Applet> getApplets()
	{
		return Collections.enumeration(Collections.singletonList(applet));
	}

	public void setStream(String key, InputStream stream)
	{
	}

	public InputStream getStream(String key)
	{
		return null;
	}

	public Iterator<String> getStreamKeys()
	{
		return Collections.emptyIterator();
	}
}
