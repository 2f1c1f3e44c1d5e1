/*
 * Reads every phone number in the device address book, sends them to the server in one request and
 * shows the matched result in a list with an invite action per row. Loading starts in
 * onActivityCreated, after onCreateView has built the views and adapter. Both server replies
 * return through getData, told apart by request type 1 for the lookup and 2 for an invite. The
 * host receives the address book count through setIRShow, which must be called before loading for
 * the count to reach it.
 */
package com.elrevio.project.better.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.OneContactsAdapter;
import com.elrevio.project.better.entity.BaseCirclePhoneFriendEntity;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.entity.CirclePhoneFriend;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机通讯录: the address book's people, matched by the server against its users (registered ones
 * show their region and position, the others an invite button). The count goes to the tab that
 * hosts this page through IReturnShow.
 */
public class Fragment_Phone_Contact extends BaseFragment implements IReturnData, OneContactsAdapter.SendInvitation {

    /** The host's contacts count. */
    public interface IReturnShow {
        /**
         * Receives the number of entries read from the device, not the number the server matched.
         */
        void FlushShow(int size);
    }

    private IReturnShow iReturnShow;
    private ListView lvPhoneList;
    private RelativeLayout rlLoading;
    private TextView commentNodataTextview;
    private int uid;
    /**
     * Final and handed to the adapter at creation; replies clear and refill this list and then
     * notify the adapter, instead of assigning a new list.
     */
    private final List<CirclePhoneFriend> list = new ArrayList<CirclePhoneFriend>();
    private OneContactsAdapter adapter;
    /**
     * Remembers which row's invite is in flight so its reply marks that row; a second tap before
     * the first reply overwrites it.
     */
    private int invitePosition;

    public void setIRShow(IReturnShow iReturnShow) {
        this.iReturnShow = iReturnShow;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_phone_contact, container, false);
        lvPhoneList = (ListView) rootview.findViewById(R.id.lv_phone_list);
        rlLoading = (RelativeLayout) rootview.findViewById(R.id.rl_loading);
        commentNodataTextview = (TextView) rootview.findViewById(R.id.comment_nodata_textview);
        // Falls back to 0 when no user id is stored, and both requests are still sent with 0.
        uid = PreferencesUtil.getInt("user_id", 0);
        adapter = new OneContactsAdapter(getActivity(), list);
        // Registers this fragment as the adapter's SendInvitation handler, so invite taps arrive
        // in submitSend.
        adapter.setSubmitSend(this);
        lvPhoneList.setAdapter(adapter);
        return rootview;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading here means the views and adapter already exist by the time results arrive.
        loadContacts();
    }

    /** Reads the address book and asks the server which of its numbers are users. */
    private void loadContacts() {
        // Without READ_CONTACTS the query below would throw a SecurityException, so the page shows
        // a prompt instead; it does not request the permission itself.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            showEmpty("请允许读取通讯录后查看手机联系人");
            return;
        }
        List<CirclePhoneFriend> book = new ArrayList<CirclePhoneFriend>();
        // Only two columns are asked for, so getString(0) is the display name and getString(1) the
        // number; a contact with three numbers yields three entries.
        Cursor cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        // query may return null, in which case the book stays empty and the no-contacts text is
        // shown.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                CirclePhoneFriend cpf = new CirclePhoneFriend();
                cpf.setRealName(cursor.getString(0));
                cpf.setFriendTetephone(cursor.getString(1));
                book.add(cpf);
            }
            cursor.close();
        }
        // Reported before the empty check, so the host also sees 0; it is the device count, for
        // example 120 even if the server later matches 15.
        if (iReturnShow != null) {
            iReturnShow.FlushShow(book.size());
        }
        if (book.size() == 0) {
            showEmpty("通讯录里还没有联系人");
            return;
        }
        rlLoading.setVisibility(View.VISIBLE);
        ControlModel modle = new ControlModel(getActivity(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectPhoneFriend));
        // The whole book goes as one JSON array in a single request tagged type 1, together with
        // its size.
        modle.ControlParameterForString(this, MapUtils.SelectPhoneFriend(new Gson().toJson(book), uid, 1, book.size()), 1, false);
    }

    /**
     * Hides the spinner and the list so only the message shows; used for the permission, empty
     * book and failed lookup cases.
     */
    private void showEmpty(String text) {
        rlLoading.setVisibility(View.GONE);
        lvPhoneList.setVisibility(View.GONE);
        commentNodataTextview.setVisibility(View.VISIBLE);
        commentNodataTextview.setText(text);
    }

    /** 邀请: asks the server to invite this number. */
    @Override
    public void submitSend(String phone, int position) {
        // Saved before sending so the type 2 reply can find the row.
        invitePosition = position;
        ControlModel modle = new ControlModel(getActivity(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SendInvitation));
        modle.ControlParameterForString(this, MapUtils.sendInvitationJoin(uid, phone), 2, true);
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // Replies with any type other than 1 or 2 are ignored.
        if (type == 1) {
            // Hidden first so the spinner goes away on success and failure alike.
            rlLoading.setVisibility(View.GONE);
            // On a network error the body is not parsed; a null entity, a non-zero code or a null
            // result all lead to the same failure message.
            BaseCirclePhoneFriendEntity entity = isError ? null : ParseJson.getPerson(BaseCirclePhoneFriendEntity.class, data);
            if (entity == null || entity.getCode() != 0 || entity.getResult() == null) {
                showEmpty("获取通讯录好友失败");
                return;
            }
            // Clearing first keeps a repeated load from appending duplicates.
            list.clear();
            list.addAll(entity.getResult());
            // Undoes showEmpty, since an earlier failure may have hidden the list.
            lvPhoneList.setVisibility(View.VISIBLE);
            commentNodataTextview.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else if (type == 2) {
            BaseEntity entity = isError ? null : ParseJson.getPerson(BaseEntity.class, data);
            if (entity != null && entity.getCode() == 0) {
                ToastUtils.showShort("邀请已发送");
                // Marks only the row saved in invitePosition; the list is not reloaded.
                adapter.setHintSend(invitePosition);
                adapter.notifyDataSetChanged();
            } else {
                // A refusal from the server shows the server's own message; a network or parse
                // failure shows fixed text.
                ToastUtils.showShort(entity == null ? "邀请失败，请稍后再试" : entity.getMessage());
            }
        }
    }

    @Override
    public void onMessage(Message msg) {
    }

    @Override
    public void onClick(View v) {
    }
}
