/*
 * Holds the flashlight permission name as a constant for other code to reference.
 */
package com.elrevio.project;

public final class Manifest {
    public static final class permission {
        /**
         * 闪光灯
         */
        public static final String FLASHLIGHT = "android.permission.FLASHLIGHT";
    }
}
