/*
 * Checks three helpers that several screens share. VRefresh's load-more trigger is driven by
 * direct onScroll calls on a three-row list. The Utils date conversions go between server and
 * display formats. Contacts are sorted by PinyinComparator after each sort letter is derived from
 * the first pinyin spelling. Each test builds its own inputs and shares only the harness's app.
 */
package com.elrevio.project.commonpart;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.better.entity.UserInfoEntity;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.PinyinComparator;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.commonpart.utils.Utils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The shared rules that many screens rest on: load-more paging, the date formats, the pinyin sort. */
public class SharedRulesTest extends AppHarness {

    @Test
    public void loadMoreAsksOncePerEndReachedWhileMoreDataCanCome() {
        VRefresh refresh = new VRefresh(app);
        ListView list = new ListView(app);
        List<String> rows = new ArrayList<String>(Arrays.asList("1", "2", "3"));
        list.setAdapter(new ArrayAdapter<String>(app, android.R.layout.simple_list_item_1, rows));
        // The list is attached before any scrolling, since every onScroll call below passes this
        // list.
        refresh.setView(app, list);
        final int[] loads = {0};
        refresh.setOnLoadListener(() -> loads[0]++);
        // The onScroll arguments are first visible, visible count and total. Here 0+3 reaches the
        // total of 3, so one load is asked. The next call, at 4 of 4 with the footer row added,
        // must not ask again while loading.
        refresh.onScroll(list, 0, 3, 3);
        refresh.onScroll(list, 0, 4, 4);
        assertEquals("one load while the footer shows", 1, loads[0]);
        refresh.setLoading(false);
        // Once loading ends, reaching the end of a list of the same length (3) asks nothing. Only
        // a longer total, here 2+4=6, asks again.
        refresh.onScroll(list, 0, 3, 3);
        assertEquals("the same end asks no more", 1, loads[0]);
        refresh.onScroll(list, 2, 4, 6);
        assertEquals("a longer list's end asks again", 2, loads[0]);
        refresh.setLoading(false);
        // With setMoreData(false), even a new end at 5+4=9 stays silent.
        refresh.setMoreData(false);
        refresh.onScroll(list, 5, 4, 9);
        assertEquals("the last page came", 2, loads[0]);
    }

    @Test
    public void datesGoBetweenTheServersAndTheScreensFormats() throws Exception {
        // A year-and-month text becomes the first day of that month in dashed form. The "请选择"
        // placeholder becomes an empty string.
        assertEquals("2016-04-01", Utils.FormantDataForBole("2016年04月"));
        assertEquals("", Utils.FormantDataForBole("请选择"));
        assertEquals("2016年04月", Utils.formantData("2016-04-06 14:44:00"));
        assertEquals("04-06", Utils.formantDateby("2016-04-06 14:44:00"));
        // The birthday is set twenty years back plus one day, so the twentieth birthday is
        // tomorrow. The age computed from the yyyy-MM-dd string is therefore still 19.
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -20);
        born.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals("a day short of twenty", 19, Utils.getAgeByBirthday(new SimpleDateFormat("yyyy-MM-dd").format(born.getTime())));
    }

    @Test
    public void contactsSortByTheirNamesFirstLetterWithOthersLast() {
        List<UserInfoEntity> people = new ArrayList<UserInfoEntity>();
        for (String name : new String[]{"张三", "123", "安娜", "李四"}) {
            UserInfoEntity u = new UserInfoEntity();
            u.setRealName(name);
            // The sort letter is the uppercased first letter of the pinyin spelling, or "#" when
            // that spelling does not start with A-Z, as for "123". The sorted order is then A, L,
            // Z, with "#" last.
            String first = StringUtils.getFirstSpell(name).toUpperCase();
            u.setSortLetters(first.matches("[A-Z].*") ? first.substring(0, 1) : "#");
            people.add(u);
        }
        Collections.sort(people, new PinyinComparator());
        List<String> order = new ArrayList<String>();
        for (UserInfoEntity u : people) order.add(u.getRealName());
        assertEquals(Arrays.asList("安娜", "李四", "张三", "123"), order);
    }
}
