/*
 * Stands in for a browser's applet plug-in during tests, acting as both the applet's AppletStub
 * and its AppletContext, so getAppletContext hands back the host itself. Parameters are read from
 * a map that the test fills before init. Document base and code base are both the folder URL given
 * at construction. Each showDocument call is appended to a list that tests compare, and the
 * remaining context services return null, empty results or nothing.
 */
package garraLix;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Test host: what a browser's applet plug-in hands the applet. Parameters come from a map, the
 * code base is a folder, and each showDocument is recorded as "target url".
 */
public class AppletHost implements AppletStub, AppletContext
{
	/**
	 * Filled by the test before the applet's init, because getParameter reads it live; a name
	 * never put returns null.
	 */
	final Map<String, String> parameters = new HashMap<String, String>();
	/**
	 * Entries read as target, space, URL, for example "_self file:/tmp/x/body.html" when the
	 * one-argument showDocument is used.
	 */
	final List<String> shown = new ArrayList<String>();
	final URL codeBase;

	AppletHost(URL codeBase)
	{
		this.codeBase = codeBase;
	}

	public boolean isActive() { return true; }
	/**
	 * Same as the code base, so pages named relative to either resolve inside the one folder.
	 */
	public URL getDocumentBase() { return codeBase; }
	public URL getCodeBase() { return codeBase; }
	public String getParameter(String name) { return parameters.get(name); }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { }

	public void showDocument(URL url, String target) { shown.add(target + " " + url); }
	public void showDocument(URL url) { showDocument(url, "_self"); }
	public void showStatus(String status) { }
	public AudioClip getAudioClip(URL url) { return null; }
	public Image getImage(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
