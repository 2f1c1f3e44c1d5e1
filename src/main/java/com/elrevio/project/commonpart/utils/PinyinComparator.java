package com.elrevio.project.commonpart.utils;

import com.elrevio.project.better.entity.UserInfoEntity;

import java.util.Comparator;

/**
 * 按拼音首字母排序人脉: A to Z by sort letter, with "#" (a name that starts with no letter) last.
 */
public class PinyinComparator implements Comparator<UserInfoEntity> {

    @Override
    public int compare(UserInfoEntity o1, UserInfoEntity o2) {
        return compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }

    static int compareLetters(String l1, String l2) {
        if (l1.equals(l2)) {
            return 0;
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
