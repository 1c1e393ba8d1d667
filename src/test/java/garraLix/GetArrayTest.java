/*
 * Checks how menu.html becomes tree entries. GetArrayLength is given a code base and counts the
 * links it finds, then GetArray takes that count and the same URL and fills per-index depth,
 * folder flag, name and link. read keeps this order, count first and then setArray.
 * depthsAndFolders renders each entry as its depth followed by "F " for a folder or two spaces
 * otherwise.
 */
package garraLix;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * How menu.html becomes entries: GetArrayLength's count and GetArray's depths, folders, names and
 * links.
 */
public class GetArrayTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private URL site(String menu) throws Exception
	{
		File dir = folder.newFolder();
		Files.write(new File(dir, "menu.html").toPath(), menu.getBytes(StandardCharsets.UTF_8));
		// The folder URL ends in "/", so menu.html is found inside it.
		return dir.toURI().toURL();
	}

	private static int count(URL codeBase)
	{
		GetArrayLength length = new GetArrayLength();
		// The code base has to be set before getCount reads the menu.
		length.setCodebase(codeBase);
		return length.getCount();
	}

	private static GetArray read(URL codeBase)
	{
		GetArray array = new GetArray();
		array.setArray(count(codeBase), codeBase);
		return array;
	}

	private static String depthsAndFolders(GetArray array, int count)
	{
		String s = "";
		for(int i = 0; i < count; i++)
			s += array.getTreeNest(i) + (array.getTreeFolder(i) ? "F " : "  ");
		return s;
	}

	@Test
	public void depthsComeFromTheRootAndTheListsAndFoldersFromDeeperFollowers() throws Exception
	{
		GetArray array = read(site("<H3><A HREF=\"body.html\">Root</A></H3>\n"
			+ "<A HREF=\"body1.html\">One</A>\n"
			+ "<UL>\n<LI><A HREF=\"body2.html\">A</A>\n"
			+ "<UL>\n<LI><A HREF=\"body3.html\">B</A>\n</UL>\n"
			+ "<LI><A HREF=\"body4.html\">C</A>\n</UL>\n"
			+ "<A HREF=\"body5.html\">Two</A>\n"
			+ "<UL><LI><A HREF=\"body6.html\">D</A></UL>\n" // both tags count before the link
			+ "<A HREF=\"body7.html\">Three</A>\n"));
		// Depth rises by one for each open list, and an entry is a folder only when the next entry
		// is deeper, as with entries 0, 1 and 2.
		assertEquals("0F 1F 2F 3  2  1  1  1  ", depthsAndFolders(array, 8));
	}

	@Test
	public void namesComeFromAHeadingOrTheLinkTextAndLinksKeepTheirPath() throws Exception
	{
		// Covers a heading as a name, a heading inside a link, two links on one line, an anchor
		// with no HREF, a fragment on a link, and links ending in ".htm" or "/".
		URL site = site("<H3><A HREF=\"index.html\">Guide</A></H3>\n"
			+ "<A HREF=\"part/one.html\"><H4>Part One</H4></A>\n"
			+ "<A HREF=\"two.html#top\">Two</A> <A HREF=\"three.html\">Three</A>\n"
			+ "<A NAME=\"x\">not a link</A>\n"
			+ "<A HREF=\"four.htm\">Four</A>\n"
			+ "<A HREF=\"five/\">Five</A> <A HREF=\"six.html\">Six</A>\n");
		// Seven links: the NAME anchor is not counted.
		assertEquals(7, count(site));
		GetArray array = read(site);
		String[] names = {"Guide", "Part One", "Two", "Three", "Four", "Five", "Six"};
		// "#top" is dropped from the second-line link, while the directory path and the ".htm" and
		// "/" endings are kept as written.
		String[] links = {"index.html", "part/one.html", "two.html", "three.html", "four.htm", "five/",
			"six.html"};
		for(int i = 0; i < 7; i++)
		{
			assertEquals(names[i], array.getTreeName(i));
			assertEquals(links[i], array.getTreeURL(i));
		}
		// With no lists every entry after the root has depth 1, and only the root is a folder.
		assertEquals("0F 1  1  1  1  1  1  ", depthsAndFolders(array, 7));
	}
}
