/*
 * Opens the circles screen and checks that its business entry starts the business list and its
 * activity entry starts the activity list.
 */
package com.elrevio.project.business;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.two.ActionListActivity;
import com.elrevio.project.better.ui.two.BusinessActivity;
import com.elrevio.project.better.ui.two.QuanziNewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The circles screen leads to the business opportunities and to the activities. */
public class EntriesTest extends AppHarness {

    @Test
    public void theCirclesScreenOpensBusinessAndActivities() {
        signIn("13955551001", 0);
        QuanziNewActivity q = open(QuanziNewActivity.class);
        click(q, R.id.ll_circle_business);
        // Each click is checked right away, so the next started intent read belongs to that click.
        assertEquals(BusinessActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(q, R.id.ll_circle_action);
        assertEquals(ActionListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
