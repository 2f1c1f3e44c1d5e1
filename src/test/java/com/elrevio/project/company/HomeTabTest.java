/*
 * Opens the employer's tab activity and inspects its home and "me" fragments through their views.
 * The first test seeds a company, an HR with a balance of 35 and one resume. It checks the company
 * name, a zero position count, the gift screen started with 20, that the seeded resume's row
 * starts the resume page with its id, and the balance text. The second test checks that the typed
 * advanced-search keyword reaches the search screen inside a serializable entity.
 */
package com.elrevio.project.company;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.commonpart.ui.Activity_Receive_GiftPackage;
import com.elrevio.project.company.entity.ResumeManagementEntity;
import com.elrevio.project.company.fregment.Fragment_companyfour;
import com.elrevio.project.company.fregment.Fragment_companyone_new;
import com.elrevio.project.company.ui.CompanyTabMainActivity;
import com.elrevio.project.company.ui.index.PersonalResumeActivity;
import com.elrevio.project.company.ui.index.PositionResumeActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The employer's main screen: the home tab (company, gift, recommended resumes) and the "me" tab. */
public class HomeTabTest extends AppHarness {

    /**
     * Reads a TextView under any root view, so fragment views can be checked as well as
     * activities.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheCompanyTheGiftAndResumes() {
        int eid = CompanyData.company(server, "杭州云帆网络科技有限公司");
        Map<String, Object> hr = signIn("13700001001", eid);
        // The balance is set on the signed-in user's row before the main screen opens, so the me
        // tab reads 35.
        hr.put("mainBanlance", 35f);
        Map<String, Object> resume = CompanyData.resume(server, "13700001002", "李明", 1, "1994-05-01");

        CompanyTabMainActivity main = open(CompanyTabMainActivity.class);
        View home = CompanyData.fragment(main, Fragment_companyone_new.class).getView();
        waitFor("the company", () -> "杭州云帆网络科技有限公司".equals(text(home, R.id.tvGs)));
        // No positions are seeded for this company, so the count reads "0".
        assertEquals("0", text(home, R.id.tvZws));

        // The gift screen is expected to be the first activity the main screen starts, carrying 20
        // as IntMoney.
        Intent gift = nextStarted();
        assertEquals(Activity_Receive_GiftPackage.class.getName(), gift.getComponent().getClassName());
        assertEquals(20, gift.getIntExtra("IntMoney", 0));

        ListView list = (ListView) home.findViewById(R.id.nlv_recommended);
        waitFor("the recommended resumes", () -> rows(list) > 0);
        // The recommended list can hold other resumes, so the row is found by resume id rather
        // than assumed to be first.
        int row = -1;
        for (int i = 0; i < list.getCount(); i++) {
            if (((ResumeEntity) list.getItemAtPosition(i)).getId() == CompanyData.id(resume)) row = i;
        }
        list.performItemClick(null, row, 0);
        Intent open = nextStarted();
        assertEquals(PersonalResumeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(CompanyData.id(resume), open.getIntExtra("rid", 0));

        // The me tab's fragment is found in the same activity without switching tabs.
        View me = CompanyData.fragment(main, Fragment_companyfour.class).getView();
        waitFor("the account", () -> text(me, R.id.tvYe).equals("账户余额：35元"));
        assertEquals("杭州云帆网络科技有限公司", text(me, R.id.tvGs));
    }

    @Test
    public void advancedSearchSendsTheTypedKeyword() {
        int eid = CompanyData.company(server, "西安秦川软件有限公司");
        signIn("13700001011", eid);
        CompanyTabMainActivity main = open(CompanyTabMainActivity.class);
        View home = CompanyData.fragment(main, Fragment_companyone_new.class).getView();
        waitFor("the company", () -> "西安秦川软件有限公司".equals(text(home, R.id.tvGs)));

        ((EditText) home.findViewById(R.id.etsearch1)).setText("Java");
        home.findViewById(R.id.btSearch).performClick();
        Intent search = waitForStarted("the search");
        // Other activities can be started before the search, so started intents are consumed until
        // one targets PositionResumeActivity.
        while (!PositionResumeActivity.class.getName().equals(search.getComponent().getClassName())) {
            search = waitForStarted("the search");
        }
        assertEquals("Java", ((ResumeManagementEntity) search.getSerializableExtra("resume")).getKeyword());
    }
}
