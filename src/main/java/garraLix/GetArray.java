package garraLix;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Parses menu.html from the codebase into parallel arrays of name, link, depth and folder flag,
 * with one slot for each "<A HREF=" link.
 */
public class GetArray{
public int getTreeNest(int index)
{
	return this.treeNest[index];
}

public boolean getTreeFolder(int index)
{
	return treeFolder[index];
}

public String getTreeName(int index)
{
	return this.treeName[index];
}

public String getTreeURL(int index)
{
	return this.treeURL[index];
}


private int arrayLength = 0;
private URL codebaseURL = null;


/**
 * sourceNest is the count from GetArrayLength, which scans for the same "<A HREF=" text, so each
 * link found here has a slot.
 */
public void setArray(int sourceNest,URL codebaseUrl)
{
	arrayLength = sourceNest;
	codebaseURL = codebaseUrl;
	
	treeName = new String[arrayLength];
	treeNest = new int[arrayLength];
	treeFolder = new boolean[arrayLength];
	treeURL = new String[arrayLength];

	URL url;

// read Array 
	try
	{
		url = new URL(codebaseURL,"menu.html");
		BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));

		try
                {
			lineData = "start";

        		while(lineData != null)
			{
                 		lineData = br.readLine();
                 		if(lineData != null)
				{
	
					int x = 0;

//get nest number
					// Every <UL> on a line deepens the nesting and every </UL> lifts it, and both
					// are counted before the line's links. x++ restarts the search past each
					// match.
					while(x != -1)
					{
						x = lineData.indexOf("<UL>",x);
						if(x != -1)
						{
							x++;
							nestIndex++;
						}

					}
					x = 0;
					while(x != -1)
					{
						x = lineData.indexOf("</UL>",x);
						if(x != -1)
						{
							x++;
							nestIndex--;
						}
					}


/*
* get tree name and URL;
* if directory has heading tag ,get document title from heading tag
* if directory has no heading tag ,get document title from A HREF tag
*/

					int i = 0;
					while(i != -1)
					{
						i = lineData.indexOf("<A HREF=",i);
						if(i != -1)
						{
							i = i+1;
							int m = lineData.indexOf("<H",i);
							int j,k;
							if(m != -1)
                                                        {
								 j = lineData.indexOf(">",m+1)+1;
								k = lineData.indexOf("</H",j);
							}
							else
							{
								m = lineData.indexOf("<L",i);
								if(m != -1)
								{
									j = lineData.indexOf(">",m+1)+1;
								}
								else
								{
								 	j = lineData.indexOf(">",i)+1;
								}
								k = lineData.indexOf("</A",j);
							}
							// i was already advanced by one, so xx skips the 8 characters of "<A
							// HREF=" and the one after them. In <A HREF="a/b.html"> it points at
							// 'a'. The link is cut at ".html" and that suffix is appended again; a
							// link with no ".html" before its closing quote (an .htm page, a
							// folder) is taken whole up to that quote.
							int xx = i+8;
							int n = lineData.indexOf(".html",xx);
							int q = lineData.indexOf("\"",xx);
							if(n == -1 || (q != -1 && q < n))
								treeURL[nameIndex] = lineData.substring(xx,q);
							else
								treeURL[nameIndex] = lineData.substring(xx,n)+".html";
							treeName[nameIndex] = lineData.substring(j,k);
							treeNest[nameIndex] = nestIndex;
							// The first link acts as the root, so every later link sits one level
							// deeper than the list markup alone gives.
							if(nameIndex == 0)
								nestIndex++;
							nameIndex++;
						}
					}
				}
        		}
			// Walking backward, nest holds the depth of the following entry, and an entry is a
			// folder only when that entry is deeper. Depths 0,1,2,2,1 make folders of entries 0
			// and 1 only.
			int nest = 0;
                        for(int m=arrayLength-1;m>-1;m--)
                        {
				if(nest < treeNest[m])
				{
					treeFolder[m] = false;
				}
				else if( nest == treeNest[m])
				{
					treeFolder[m] = false;
				}
				else
				{
					treeFolder[m] = true;
				}
				nest = treeNest[m];
			}
		}
		catch(EOFException e)
		{
                	br.close();
		}
		finally
		{
			br.close();
		}

	}
	catch(Exception e)
	{
                System.err.println(e.toString());
        }
}

private String lineData = null;
private String[] treeName;

private int nameIndex = 0;

private int[] treeNest;
private int  nestIndex=0;

private boolean[] treeFolder;
private String[] treeURL;

}
