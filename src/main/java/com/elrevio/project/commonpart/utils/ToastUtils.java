package com.elrevio.project.commonpart.utils;

import android.widget.Toast;

import com.elrevio.project.MyApplication;

public class ToastUtils {

	/**
	 * Only showShort(CharSequence) reuses this toast. The other methods create a new Toast on each
	 * call, so their messages can queue up.
	 */
	static Toast toast; 
	
	/**
	 * Setting this false silences every method in this class.
	 */
	public static boolean isShow = true;

	/**
	 * Short toast shorttoast.
	 *
	 * @param message the message
	 */
	public static void showShort(CharSequence message) {
		if (isShow) {
			//复用同一个toast，只更新其文字
			if (toast == null) {
				toast = Toast.makeText(MyApplication.mcontext, message, Toast.LENGTH_SHORT);
			}else{
				// The reused toast keeps the LENGTH_SHORT it was created with.
				toast.setText(message);
			}
			toast.show();
		}
	}

	/**
	 * Short toast shorttoast.
	 *
	 * @param message the message
	 */
	public static void showShort(int message) {
		if (isShow) {
			Toast.makeText(MyApplication.mcontext, message, Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Long toast longtoast.
	 *
	 * @param message the message
	 */
	public static void showLong(CharSequence message) {
		if (isShow) {
			Toast.makeText(MyApplication.mcontext, message, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Long toast longtoast.
	 *
	 * @param message the message
	 */
	public static void show(String message) {
		// Despite its name, this shows for LENGTH_LONG.
		if (isShow) {
			Toast.makeText(MyApplication.mcontext, message, Toast.LENGTH_LONG)
					.show();
		}
	}
}
