/*
 * Returns the external storage root path with a trailing slash appended.
 */
package com.elrevio.project.commonpart.utils;

import android.os.Environment;

public class SDCardFileUtils {
	
	public static String getSDCardPath(){  
		    return Environment.getExternalStorageDirectory().toString()+"/"; 
	}

}
