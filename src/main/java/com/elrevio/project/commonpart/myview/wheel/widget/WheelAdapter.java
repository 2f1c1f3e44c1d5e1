package com.elrevio.project.commonpart.myview.wheel.widget;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {
	
	/**
	 * 获取单项所占最大长度
	 * @return the maximum length
	 */
	int getMaximumLength();


	/**
	 * 获取WheelView中单项
	 * 
	 * @param index
	 *            the item index
	 * @return the wheel item text
	 */
	String getItem(int index);


	/**
	 * 获取项的个数
	 * @return the items count
	 */
	int getItemsCount();



}
