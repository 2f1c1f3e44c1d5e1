/*
 * Drives the company-side resume screens against the in-process test server. Each test seeds a
 * company, a signed-in account, positions and resumes through CompanyData, opens the activity
 * under test, and waits on its ListView before acting. Rows are identified through ids, which maps
 * adapter items to ResumeEntity ids, so assertions compare server ids rather than row text.
 * Several checks read the stored rows afterwards, such as feedbackType on an application map or
 * the subscribe table, to confirm that a UI action reached the server. Screens that one activity
 * starts are opened from the captured intent, and results are handed back with receiveResult.
 */
package com.elrevio.project.company;

import android.content.Intent;
import android.os.Message;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.commonpart.ui.Comment_ResultActivity;
import com.elrevio.project.company.ui.index.IndexSearchActivity;
import com.elrevio.project.company.ui.index.PersonalResumeActivity;
import com.elrevio.project.company.ui.index.PositionResumeActivity;
import com.elrevio.project.company.ui.index.ResumeManagementActivity;
import com.elrevio.project.company.ui.index.SubscribeJobResumeActivity;
import com.elrevio.project.company.ui.index.WorkSubscriptionFActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The resumes a company receives, answers, searches for and subscribes to. */
public class ResumesTest extends AppHarness {

    /**
     * Walks the adapter positions in display order and casts each item to ResumeEntity, so the
     * list must hold only ResumeEntity items. Because the order matches the rows, callers can use
     * indexOf on the result to get the row position of a given resume.
     */
    private static List<Integer> ids(ListView list) {
        List<Integer> ids = new ArrayList<Integer>();
        for (int i = 0; i < rows(list); i++) ids.add(((ResumeEntity) list.getItemAtPosition(i)).getId());
        return ids;
    }

    @Test
    public void receivedResumesAreSearchedViewedAndAnswered() {
        // Two applications to the same position give the management list two rows. toWang and
        // toZhao are kept because later waits read their feedbackType, which relies on apply
        // returning the row the server updates.
        int eid = CompanyData.company(server, "广州远景科技有限公司");
        signIn("13700003001", eid);
        Map<String, Object> pos = CompanyData.position(server, eid, "产品经理");
        Map<String, Object> wang = CompanyData.resume(server, "13700003002", "王芳", 2, "1996-01-01");
        Map<String, Object> zhao = CompanyData.resume(server, "13700003003", "赵强", 1, "1990-01-01");
        Map<String, Object> toWang = CompanyData.apply(server, wang, pos);
        Map<String, Object> toZhao = CompanyData.apply(server, zhao, pos);

        ResumeManagementActivity m = open(ResumeManagementActivity.class);
        ListView list = (ListView) m.findViewById(R.id.listview);
        waitFor("the received resumes", () -> rows(list) == 2);
        EditText search = (EditText) m.findViewById(R.id.etsearch);
        search.setText("王芳");
        // Calling onEditorAction with IME_ACTION_SEND triggers the search without a keyboard. The
        // wait then demands exactly the one matching id, so a list that still shows both resumes
        // fails.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor("the found resume", () -> ids(list).equals(java.util.Collections.singletonList(CompanyData.id(wang))));

        // Neither application has been opened yet, so both still appear under this filter.
        click(m, R.id.radioTwo);
        waitFor("the resumes not seen", () -> rows(list) == 2);
        // The row is located by id because this test does not fix the order in which the server
        // lists the two resumes.
        list.performItemClick(null, ids(list).indexOf(CompanyData.id(zhao)), 0);
        Intent view = nextStarted();
        // The started intent must carry isView true. Opening PersonalResumeActivity with it is
        // what moves the zhao application's feedbackType to 1.
        assertTrue(view.getBooleanExtra("isView", false));
        open(PersonalResumeActivity.class, view);
        waitFor("the resume marked seen", () -> Store.num(toZhao.get("feedbackType")) == 1);

        click(m, R.id.radioThree);
        waitFor("the resumes to answer", () -> rows(list) == 2);
        int row = ids(list).indexOf(CompanyData.id(wang));
        // The checkbox is clicked on a row view built by the adapter's getView, which marks only
        // wang's row for the refuse button that follows.
        list.getAdapter().getView(row, null, list).findViewById(R.id.cBox).performClick();
        click(m, R.id.refuse);
        waitFor("the refusal", () -> Store.num(toWang.get("feedbackType")) == 4);
        // The zhao application must still be at 1, which shows that refuse changed only the
        // checked row.
        assertEquals(1, Store.num(toZhao.get("feedbackType")));
    }

    @Test
    public void applicantsSearchAndSubscription() {
        // Only sun applies to the position, and zhou has a resume but no application. The
        // applicants list must therefore show sun alone, while the later search and subscription
        // must find zhou.
        int eid = CompanyData.company(server, "深圳星河数据有限公司");
        Map<String, Object> hr = signIn("13700003011", eid);
        Map<String, Object> pos = CompanyData.position(server, eid, "数据分析师");
        Map<String, Object> sun = CompanyData.resume(server, "13700003012", "孙悦", 2, "1995-06-01");
        Map<String, Object> zhou = CompanyData.resume(server, "13700003013", "周航", 1, "1985-06-01");
        CompanyData.apply(server, sun, pos);

        // The position id travels as the "pid" extra. The same activity class is reused below for
        // search results, opened from a different intent.
        PositionResumeActivity applicants = open(PositionResumeActivity.class, new Intent().putExtra("pid", CompanyData.id(pos)));
        ListView list = (ListView) applicants.findViewById(R.id.listview);
        waitFor("the applicants", () -> ids(list).equals(java.util.Collections.singletonList(CompanyData.id(sun))));

        dictionaries();
        IndexSearchActivity search = open(IndexSearchActivity.class);
        click(search, R.id.l_update_date);
        // The update-date picker is started for a result. The test opens it from that intent,
        // clicks its first row, and passes the picker's result code and intent back through
        // receiveResult, as the system would.
        Intent when = shadowOf(search).getNextStartedActivityForResult().intent;
        Comment_ResultActivity picker = open(Comment_ResultActivity.class, when);
        ListView days = (ListView) picker.findViewById(R.id.choosetimelistview);
        days.performItemClick(days.getAdapter().getView(0, null, days), 0, 0);
        shadowOf(search).receiveResult(when, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("一天内", text(search, R.id.update_date));
        ((EditText) search.findViewById(R.id.etsearch)).setText("周航");
        click(search, R.id.man);
        ((EditText) search.findViewById(R.id.start_age)).setText("30");
        // The search combines the typed name, the man button and a start age of 30. The result
        // screen must then list zhou's resume and nothing else.
        click(search, R.id.firstearch);
        PositionResumeActivity found = open(PositionResumeActivity.class, nextStarted());
        ListView foundList = (ListView) found.findViewById(R.id.listview);
        waitFor("the found resumes", () -> ids(foundList).equals(java.util.Collections.singletonList(CompanyData.id(zhou))));

        // The subscription row is written straight into the store, tied to the signed-in account's
        // id and the company id as strings. WorkSubscriptionFActivity must then list it as its
        // single row.
        server.store.insert("subscribe", CompanyData.row("uid", hr.get("id").toString(), "eid", "" + eid, "type", "2",
                "rssName", "北京Java工程师", "occId", "110", "regionId", "11", "createDate", CompanyData.now()));
        WorkSubscriptionFActivity subs = open(WorkSubscriptionFActivity.class);
        ListView subList = (ListView) subs.findViewById(R.id.listview);
        waitFor("the subscription", () -> rows(subList) == 1);
        subList.performItemClick(null, 0, 0);
        SubscribeJobResumeActivity resumes = open(SubscribeJobResumeActivity.class, nextStarted());
        ListView resumeList = (ListView) resumes.findViewById(R.id.listview);
        // The checks use contains rather than equality, so other resumes may also appear. Both
        // seeded resumes must be present: zhou is waited for first, and sun is asserted once zhou
        // shows.
        waitFor("the subscribed resumes", () -> ids(resumeList).contains(CompanyData.id(zhou)));
        assertTrue(ids(resumeList).contains(CompanyData.id(sun)));
    }

    @Test
    public void theKeyboardSearchKeySearches() {
        int eid = CompanyData.company(server, "重庆山城网络有限公司");
        signIn("13700003021", eid);
        Map<String, Object> pos = CompanyData.position(server, eid, "测试工程师");
        Map<String, Object> lin = CompanyData.resume(server, "13700003022", "林静", 2, "1996-03-01");
        CompanyData.apply(server, lin, pos);
        CompanyData.apply(server, CompanyData.resume(server, "13700003023", "郑凯", 1, "1991-03-01"), pos);

        ResumeManagementActivity m = open(ResumeManagementActivity.class);
        ListView list = (ListView) m.findViewById(R.id.listview);
        waitFor("the received resumes", () -> rows(list) == 2);
        EditText search = (EditText) m.findViewById(R.id.etsearch);
        search.setText("林静");
        // The setup mirrors the first test, but here IME_ACTION_SEARCH must start the search, just
        // as IME_ACTION_SEND does there.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the found resume", () -> ids(list).equals(java.util.Collections.singletonList(CompanyData.id(lin))));
    }

    @Test
    public void comingBackFromAResumeListsEachApplicantOnce() {
        int eid = CompanyData.company(server, "青岛海风电子有限公司");
        signIn("13700003031", eid);
        Map<String, Object> pos = CompanyData.position(server, eid, "硬件工程师");
        // Each applicant needs a distinct telephone number. "137000031" + (10 + i) runs from
        // 13700003110 for i = 0 to 13700003121 for i = 11.
        for (int i = 0; i < 12; i++) {
            CompanyData.apply(server, CompanyData.resume(server, "137000031" + (10 + i), "应聘者" + i, 1, "1990-01-01"), pos);
        }
        PositionResumeActivity applicants = open(PositionResumeActivity.class, new Intent().putExtra("pid", CompanyData.id(pos)));
        ListView list = (ListView) applicants.findViewById(R.id.listview);
        waitFor("the first page", () -> rows(list) == 10);
        // A Message whose what is 1, passed directly to onMessage, is how the test asks for the
        // next page. The wait then expects all 12 rows: 10 from the first page plus the remaining
        // 2.
        applicants.onMessage(Message.obtain(null, 1));
        waitFor("the second page", () -> rows(list) == 12);

        list.performItemClick(null, 0, 0);
        // The first row starts a screen for a result. Replying with code 101 and no data must make
        // the activity reload, bringing the list back to a single first page of 10.
        shadowOf(applicants).receiveResult(shadowOf(applicants).getNextStartedActivityForResult().intent, 101, null);
        waitFor("the reloaded first page", () -> rows(list) == 10);
        // Counting the distinct ids catches a reload that reaches 10 rows by listing some
        // applicant twice.
        assertEquals(10, new HashSet<Integer>(ids(list)).size());
    }
}
