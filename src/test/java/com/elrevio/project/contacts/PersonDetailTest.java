/*
 * Tests the person-detail card, opened with a uid and DETAIL_PERSON_TYPE 1. A stranger is stored
 * with one photo and one circle membership, so the card shows the add-friend label and each grid
 * holds one item. The add-friend button leads to the apply screen, and sending there stores a
 * friendApply row with the typed message. Reopening the card then shows the waiting label. For a
 * friend, the card's right-hand menu and a confirming dialog delete the friendship, and the same
 * card reloads with the add-friend label.
 */
package com.elrevio.project.contacts;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.two.ApplyValidationActivity;
import com.elrevio.project.better.ui.two.PersonDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A person's card: details, photos and circles; a friend request with a message; deleting a friend. */
public class PersonDetailTest extends ContactsCase {

    /**
     * Each call builds a new card, so the second card in the first test shows state read back from
     * the server, not the first card's local change.
     */
    private PersonDetailActivity card(Map<String, Object> who) {
        // The cast picks putExtra's int overload, so the extra is an int; it throws if the store
        // holds the id as another number type.
        Intent intent = new Intent().putExtra("uid", (Integer) who.get("id")).putExtra("DETAIL_PERSON_TYPE", 1);
        return open(PersonDetailActivity.class, intent);
    }

    @Test
    public void aStrangerIsAskedToBeAFriendWithAMessage() {
        signIn("13800030001", 0);
        Map<String, Object> zhou = person("13800030002", "周七", "company", "云帆科技", "position", "运营经理");
        Map<String, Object> photo = new LinkedHashMap<String, Object>();
        photo.put("uid", zhou.get("id"));
        photo.put("path", "files/zhou.jpg");
        server.store.insert("photo", photo);
        Map<String, Object> member = new LinkedHashMap<String, Object>();
        // This makes zhou a non-manager member of circle 1, the single item the circles grid is
        // expected to show.
        member.put("cid", 1);
        member.put("uid", zhou.get("id"));
        member.put("isManager", 0);
        server.store.insert("circleMember", member);

        PersonDetailActivity detail = card(zhou);
        // Waiting on the button label first confirms the card's data has arrived before the other
        // fields are read.
        waitFor("the card", () -> text(detail, R.id.rtv_circle_detail).equals("加好友"));
        assertEquals("周七", text(detail, R.id.tv_circle_person_name));
        assertEquals("云帆科技", text(detail, R.id.tv_person_company_detail));
        GridView photos = (GridView) detail.findViewById(R.id.ncsg_person_image);
        GridView circles = (GridView) detail.findViewById(R.id.ncsg_circle_image);
        waitFor("photos and circles", () -> photos.getAdapter() != null && photos.getAdapter().getCount() == 1
                && circles.getAdapter() != null && circles.getAdapter().getCount() == 1);

        click(detail, R.id.rtv_circle_detail);
        Intent next = nextStarted();
        assertEquals(ApplyValidationActivity.class.getName(), next.getComponent().getClassName());
        ApplyValidationActivity apply = open(ApplyValidationActivity.class, next);
        ((EditText) apply.findViewById(R.id.edit_send_apply)).setText("我是王经理");
        click(apply, R.id.rtv_send_validation);
        // The request is found by fid, the id of the person asked.
        waitFor("the request", () -> server.store.first("friendApply", r -> r.get("fid").equals(zhou.get("id"))) != null);
        Map<String, Object> request = server.store.first("friendApply", r -> r.get("fid").equals(zhou.get("id")));
        assertEquals("我是王经理", request.get("content"));
        assertEquals(1, request.get("status"));

        PersonDetailActivity again = card(zhou);
        // The new card gets its label from the pending request now stored on the server.
        waitFor("the waiting state", () -> text(again, R.id.rtv_circle_detail).equals("等待对方验证"));
    }

    @Test
    public void aFriendIsDeletedFromTheirCard() {
        Map<String, Object> me = signIn("13800030003", 0);
        Map<String, Object> sun = person("13800030004", "孙八");
        befriend(me, sun);

        PersonDetailActivity detail = card(sun);
        waitFor("the friend's card", () -> text(detail, R.id.rtv_circle_detail).equals("发信息"));
        click(detail, R.id.comment_freament_right);
        // The latest popup from the application's shadow is the menu the right header button just
        // opened.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        // tv_one is the menu entry that raises the confirmation dialog clicked next.
        menu.getContentView().findViewById(R.id.tv_one).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.rtv_dialog_go_data).performClick();
        // The friendship must first be gone from the server, then the open card must refresh its
        // button back to add-friend.
        waitFor("the friendship gone", () -> !friends(me, sun));
        waitFor("the card reloaded", () -> text(detail, R.id.rtv_circle_detail).equals("加好友"));
    }
}
