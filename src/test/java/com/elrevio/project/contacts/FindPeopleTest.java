/*
 * Seeds one tagged person and checks two ways of finding them from PeopleActivity: typing the name
 * and tapping a tag. Each path must start SearchPeopleActivity; found opens it, waits for results,
 * and requires every row to be the seeded person, so the test asserts a count of exactly 1 for
 * each path.
 */
package com.elrevio.project.contacts;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.LabelEntity;
import com.elrevio.project.better.entity.UserInfoEntity;
import com.elrevio.project.better.ui.two.PeopleActivity;
import com.elrevio.project.better.ui.two.SearchPeopleActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** 找人: a typed search and a tag lead to the people who match. */
public class FindPeopleTest extends ContactsCase {

    @Test
    public void searchingByNameAndByTagFindsThePerson() {
        signIn("13800020001", 0);
        tags(person("13800020002", "赵六", "company", "云帆科技", "position", "增长黑客"), "投资人", "创业者");

        PeopleActivity people = open(PeopleActivity.class);
        GridView tags = (GridView) people.findViewById(R.id.girdviewforpeple);
        // The wait only needs some tags, because the grid may hold tags beyond the two seeded
        // here.
        waitFor("the tags", () -> tags.getAdapter() != null && tags.getAdapter().getCount() > 0);

        ((EditText) people.findViewById(R.id.better_etsearch)).setText("赵六");
        click(people, R.id.ll_search_list);
        assertEquals(1, found(nextStarted()));

        int investor = 0;
        while (!((LabelEntity) tags.getAdapter().getItem(investor)).getContent().equals("投资人")) investor++;
        tags.performItemClick(null, investor, 0);
        Intent byTag = nextStarted();
        // The tag's text travels as the LABEL_NAME extra.
        assertEquals("投资人", byTag.getStringExtra("LABEL_NAME"));
        assertEquals(1, found(byTag));
    }

    /** Opens the search the intent asks for; the number of people it shows (all named 赵六). */
    private int found(Intent search) {
        // The intent must target SearchPeopleActivity before it is opened.
        assertEquals(SearchPeopleActivity.class.getName(), search.getComponent().getClassName());
        SearchPeopleActivity result = open(SearchPeopleActivity.class, search);
        ListView list = (ListView) result.findViewById(R.id.listview);
        // The wait requires at least one row, so an empty result times out rather than returning
        // 0.
        waitFor("the people", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertEquals("赵六", ((UserInfoEntity) list.getAdapter().getItem(i)).getRealName());
        }
        return list.getAdapter().getCount();
    }
}
