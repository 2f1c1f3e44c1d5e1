/*
 * Checks phone number strings against regular expressions, returning false for null or empty
 * input.
 */
package com.elrevio.project.commonpart.utils;

import android.text.TextUtils;

public class PhoneVerificationUtil{

	public static boolean isMobileNO(String mobiles) {
		// Accepts, for example, "010-12345678" or "13812345678".
		String telRegex = "(^(\\d{3,4}-)?\\d{7,8})$|[1][3578]\\d{9}";
		if (TextUtils.isEmpty(mobiles)){
			return false;
		} else{
			return mobiles.matches(telRegex);
		}
	}
	
	/**匹配手机号*/  
	public static boolean isMobile(String mobiles) {
	    String telRegex = "[1][3578]\\d{9}";
	    if (TextUtils.isEmpty(mobiles)) 
	        return false;  
	    else 
	        return mobiles.matches(telRegex);  	     
    }

}
