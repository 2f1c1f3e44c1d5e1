package com.elrevio.project.commonpart.utils;

/**
 * @description 自动轮播工具类
 */
public class AutoBannerUtils {
}
