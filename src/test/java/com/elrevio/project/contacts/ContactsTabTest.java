/*
 * Seeds a small friend graph: the signed-in user is friends with li, and li is friends with wang.
 * The contacts tab is then checked step by step: the friend count, the friends list, the
 * second-degree list inside the view pager, and the full list that the left title button opens.
 * Every list is waited on until its adapter exists and holds one row.
 */
package com.elrevio.project.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.UserInfoEntity;
import com.elrevio.project.better.entity.UserInfoVo;
import com.elrevio.project.better.ui.BetterTabMainActivity;
import com.elrevio.project.better.ui.two.TwoPeopleActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The contacts tab: the friend count, the friends, the second-degree contacts. */
public class ContactsTabTest extends ContactsCase {

    @Test
    public void theContactsTabShowsFriendsAndSecondDegreeContacts() {
        Map<String, Object> me = signIn("13800010001", 0);
        Map<String, Object> li = person("13800010002", "李四", "company", "星辰科技", "position", "产品经理");
        Map<String, Object> wang = person("13800010003", "王五", "position", "设计师");
        // me to li gives one friend, and li to wang makes wang reachable only through li, which is
        // the single second-degree contact expected below.
        befriend(me, li);
        befriend(li, wang);

        BetterTabMainActivity main = open(BetterTabMainActivity.class);
        click(main, R.id.tab_two);
        waitFor("the friend count", () -> text(main, R.id.tv_career_contact_num).equals("1"));

        click(main, R.id.ll_career_contact);
        ListView friends = (ListView) main.findViewById(R.id.lv_career_list);
        waitFor("the friends", () -> friends.getAdapter() != null && friends.getAdapter().getCount() == 1);
        assertEquals("李四", ((UserInfoEntity) friends.getAdapter().getItem(0)).getRealName());

        click(main, R.id.radioTwo);
        View page = main.findViewById(R.id.fragment_two_viewpager);
        // The second-degree ListView is looked up inside the view pager, since it is the list on
        // that page.
        ListView second = (ListView) page.findViewById(R.id.listview);
        waitFor("the second-degree contacts", () -> second.getAdapter() != null && second.getAdapter().getCount() == 1);
        assertEquals("王五", ((UserInfoVo) second.getAdapter().getItem(0)).getUserName());

        // The left title button must start TwoPeopleActivity, and that screen's full list again
        // holds the single second-degree contact.
        click(main, R.id.comment_freament_left);
        Intent next = nextStarted();
        assertEquals(TwoPeopleActivity.class.getName(), next.getComponent().getClassName());
        TwoPeopleActivity all = open(TwoPeopleActivity.class, next);
        ListView list = (ListView) all.findViewById(R.id.listview);
        waitFor("the full list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
    }
}
