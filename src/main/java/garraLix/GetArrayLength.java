/*
 * Counts menu entries by reading menu.html at the given code base and counting each "<A HREF=" on
 * every line. setCodebase does the reading at once, so getCount returns 0 unless setCodebase ran
 * first. A read error is printed and leaves the count at what was read.
 */
package garraLix;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.net.URL;

public class GetArrayLength
{
	/**
	 * Adds up across calls, so a second setCodebase adds to the first count.
	 */
	int fieldCount = 0;
	URL fieldCodebase = null;

	public void setCodebase(URL urlCodebase)
	{
		fieldCodebase = urlCodebase;
		URL url;

        	try
        	{
/*
* count number of directory in menu file [!not precise!]
*/

			url = new URL(fieldCodebase,"menu.html");
	        	BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));

	        	try
	        	{
	                // Any non-null start lets the loop run; readLine's null at end of stream stops
	                // it.
	                lineData = "start";

                	while(lineData != null)
                        	{
                        		lineData = br.readLine();
                            		if(lineData != null)
                                	{
//
//                                      get directory index "A HREF="
//
                                        	int i = 0;
                                        	while(i != -1)
                                        	{
                                        		i = lineData.indexOf("<A HREF=",i);
                                                	if(i != -1)
                                               	 	{
                                                        	// Steps past the match so the next search finds the
                                                        	// following link; a line with two links counts 2.
                                                        	i++;
                                               		     	fieldCount++;
                                               		}
                        	        	}

                    		    	}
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

	public int getCount()
	{
		return fieldCount;
	}

	private String lineData;
}
