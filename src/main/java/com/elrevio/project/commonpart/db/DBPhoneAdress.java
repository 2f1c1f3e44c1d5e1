package com.elrevio.project.commonpart.db;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

/**
 * 手机通讯录: needs the READ_CONTACTS permission.
 */
public class DBPhoneAdress {

    /** 通讯录号码数: how many phone numbers the address book holds (a contact with two counts twice). */
    public static int PhoneNum(Context context) {
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }
}
