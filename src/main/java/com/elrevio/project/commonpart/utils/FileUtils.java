package com.elrevio.project.commonpart.utils;

import java.io.File;

/**
 * 文件路径: the app's own folder on the SD card, made when first named.
 */
public class FileUtils {
    public static final String SDPATH = SDCardFileUtils.getSDCardPath() + "bole/";

    static {
        new File(SDPATH).mkdirs();
    }
}
