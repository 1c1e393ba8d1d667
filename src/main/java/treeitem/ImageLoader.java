/*
 * Resolves an image by name for an AWT component, first from the classpath root and then against
 * the enclosing applet's code base, and can block until loading finishes. loadImage calls
 * findApplet to reach that applet, which also receives status-bar messages while it waits.
 */
package treeitem;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

public class ImageLoader {

    public static Applet findApplet(Component c) {
        Applet a = null;
        // Walks to the top of the parent chain, so nested applets yield the outermost one; null
        // when there is none.
        while (c != null) {
            if (c instanceof Applet) {
                a = (Applet) c;
            }
            c = c.getParent();
        }
        return a;
    }

    public static Image loadImage(Class c, Component comp, String name, boolean wait) {
        Image img = null;
        Applet owner = findApplet(comp);
        if (name == null || name.equals("")) {
            return null;
        }
        try {
            URL url = c.getResource("/" + name);
            // Without an enclosing applet, a missing resource leaves url null.
            if (url == null && owner != null) {
                url = new URL(owner.getCodeBase() + name);
            }
            img = Toolkit.getDefaultToolkit().getImage(url);
            if (img == null) {
                return null;
            }
            if (wait) {
                MediaTracker tracker = new MediaTracker(comp);
                tracker.addImage(img, 0);
                if (owner != null) {
                    owner.showStatus("loading:" + url);
                }
                try {
                    tracker.waitForID(0);
                    // A load error or an interruption turns the result into null.
                    if (tracker.isErrorID(0)) {
                        img = null;
                    }
                    tracker.removeImage(img);
                } catch (InterruptedException e) {
                    img = null;
                }
                if (owner != null) {
                    owner.showStatus("");
                }
            }
        } catch (Exception ex) {
        }
        return img;
    }

}
