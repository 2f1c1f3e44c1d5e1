/*
 * Serializable holder of one public boolean flag, isChecked, which is false until set.
 */
package com.elrevio.project.better.entity;

import java.io.Serializable;

public class CheckboxEntity implements Serializable {
	 
    // 是否选中
    public boolean isChecked; 
   
}
