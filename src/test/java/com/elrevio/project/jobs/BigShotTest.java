/*
 * Tests the big-shot list: it shows three rows, and clicking the second starts the payment screen
 * with order number "123333".
 */
package com.elrevio.project.jobs;

import com.elrevio.project.AppHarness;
import android.content.Intent;
import android.widget.ListView;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.index.BigShotActivity;
import com.elrevio.project.commonpart.ui.Comment_Pay_Activity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The big-shot list: its rows, one of which opens the payment screen. */
public class BigShotTest extends AppHarness {

    @Test
    public void rowsAndPayment() {
        BigShotActivity a = open(BigShotActivity.class);
        assertEquals("大咖", text(a, R.id.comment_freament_text));
        ListView list = (ListView) a.findViewById(R.id.listview);
        // No wait is used, so the rows must be in place as soon as the screen opens.
        assertEquals(3, rows(list));
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent pay = nextStarted();
        assertEquals(Comment_Pay_Activity.class.getName(), pay.getComponent().getClassName());
        // Row 1 is the second row, and the test expects the order number it hands to the payment
        // screen.
        assertEquals("123333", pay.getStringExtra("orderNumber"));
    }
}
