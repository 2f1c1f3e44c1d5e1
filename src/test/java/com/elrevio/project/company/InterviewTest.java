/*
 * Seeds a company, one position, one resume and an application to that position. From resume
 * management's third tab it checks that resume and opens the invitation screen. It picks the
 * position by feeding back a result, fills time and place, and sends. It checks the stored
 * interview row, its sent flag and the application's feedbackType becoming 2. Opening the HR
 * interview list then shows the invitation with the stored time and place and an empty contact
 * field.
 */
package com.elrevio.project.company;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.company.entity.PositionManagementEntity;
import com.elrevio.project.company.ui.four.InterviewActivity;
import com.elrevio.project.company.ui.four.InterviewInvitationActivity;
import com.elrevio.project.company.ui.index.ResumeManagementActivity;

import org.junit.Test;

import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Inviting an applicant to an interview, then finding the invitation in the interview list. */
public class InterviewTest extends AppHarness {

    @Test
    public void inviteListAndOpen() {
        int eid = CompanyData.company(server, "青岛海联贸易有限公司");
        signIn("13700006001", eid);
        Map<String, Object> pos = CompanyData.position(server, eid, "外贸业务员");
        Map<String, Object> resume = CompanyData.resume(server, "13700006002", "吴静", 2, "1998-03-01");
        Map<String, Object> applied = CompanyData.apply(server, resume, pos);

        ResumeManagementActivity m = open(ResumeManagementActivity.class);
        click(m, R.id.radioThree);
        ListView list = (ListView) m.findViewById(R.id.listview);
        // The tab must list exactly the seeded resume before its checkbox is used.
        waitFor("the resume to answer", () -> rows(list) == 1
                && ((ResumeEntity) list.getItemAtPosition(0)).getId() == CompanyData.id(resume));
        // The checkbox is reached through a row view built by the adapter for position 0.
        list.getAdapter().getView(0, null, list).findViewById(R.id.cBox).performClick();
        click(m, R.id.hair_interview);
        Intent invite = nextStarted();
        InterviewInvitationActivity a = open(InterviewInvitationActivity.class, invite);
        // The invitation text must name the seeded seeker before the form is filled.
        waitFor("the invitation being written", () -> text(a, R.id.tvYq).contains("吴静"));

        click(a, R.id.lChoose);
        Intent choose = nextStarted();
        PositionManagementEntity chosen = new PositionManagementEntity();
        chosen.setId(CompanyData.id(pos));
        chosen.setJobTitle("外贸业务员");
        // Code 1000 and the "management" extra match what SelectPositionActivity returns in
        // PositionsTest. The entity carries only the id and title.
        shadowOf(a).receiveResult(choose, 1000, new Intent().putExtra("management", chosen));
        ((TextView) a.findViewById(R.id.tvInterviewTimey)).setText("2030年06月01日 14:30");
        ((EditText) a.findViewById(R.id.etinterview_place)).setText("青岛市市南区香港中路8号");
        click(a, R.id.send_invitation);
        waitFor("the sent invitation", a::isFinishing);
        Map<String, Object> iv = server.store.first("interview", r -> Store.num(r.get("feedbackId")) == CompanyData.id(applied));
        assertEquals("2030-06-01 14:30:00", iv.get("interviewDate"));
        assertEquals(1, Store.num(iv.get("sent")));
        assertEquals(2, Store.num(applied.get("feedbackType")));
        // The invite screen's result code is handed back to resume management, as would happen
        // when it finishes.
        shadowOf(m).receiveResult(invite, shadowOf(a).getResultCode(), new Intent());

        // isHR true opens the interview list from the employer's side.
        InterviewActivity interviews = open(InterviewActivity.class, new Intent().putExtra("isHR", true));
        ListView rows = (ListView) interviews.findViewById(R.id.listview);
        waitFor("the interview", () -> rows(rows) == 1);
        rows.performItemClick(null, 0, 0);
        InterviewInvitationActivity shown = open(InterviewInvitationActivity.class, nextStarted());
        waitFor("the interview's details", () -> "青岛市市南区香港中路8号".equals(text(shown, R.id.tvinterview_place)));
        assertEquals("2030-06-01 14:30:00", text(shown, R.id.tvInterviewTime));
        // The resume was not bought: the candidate's phone stays hidden.
        assertEquals("", text(shown, R.id.tvContactInformation));
    }
}
