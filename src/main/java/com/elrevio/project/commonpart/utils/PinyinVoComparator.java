package com.elrevio.project.commonpart.utils;

import com.elrevio.project.better.entity.UserInfoVo;

import java.util.Comparator;

/**
 * 按拼音首字母排序好友: the same order as PinyinComparator, for UserInfoVo.
 */
public class PinyinVoComparator implements Comparator<UserInfoVo> {

    @Override
    public int compare(UserInfoVo o1, UserInfoVo o2) {
        return PinyinComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }
}
