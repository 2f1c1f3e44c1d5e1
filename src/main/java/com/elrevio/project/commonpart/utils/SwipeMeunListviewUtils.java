package com.elrevio.project.commonpart.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.swipemenulistview.SwipeMenu;
import com.elrevio.project.commonpart.swipemenulistview.SwipeMenuCreator;
import com.elrevio.project.commonpart.swipemenulistview.SwipeMenuItem;

public class SwipeMeunListviewUtils {
    /**
     * Every menu gets two items in this order: firstName with the edit icon on orange, then
     * SencondName with the delete icon on red-orange. Menu positions 0 and 1 follow this add
     * order.
     */
    public static SwipeMenuCreator setCreator(final Context mContext,final String firstName,final String SencondName){
        SwipeMenuCreator creator=new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "open" item
                SwipeMenuItem openItem = new SwipeMenuItem(mContext);
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0xff, 0x9c,
                        0x00)));
                // set item width
                openItem.setWidth(ScreenUtil.dp2px(mContext, 90));
                // set item title
                openItem.setTitle(firstName);
                openItem.setIcon(R.mipmap.subscription_redact);
                // set item title fontsize
                openItem.setTitleSize(15);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        mContext);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xf9,
                        0x3F, 0x25)));
                // set item title
                deleteItem.setTitle(SencondName);
                // set item title fontsize
                deleteItem.setTitleSize(15);
                // set item title font color
                deleteItem.setTitleColor(mContext.getResources().getColor(R.color.normal_color));
                // Both items are 90dp, converted to pixels for the device density, so a fully
                // opened row shows 180dp of buttons. Changing one width without the other makes
                // the buttons uneven.
                deleteItem.setWidth(ScreenUtil.dp2px(mContext, 90));
                deleteItem.setIcon(R.mipmap.subscription_delete);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        return  creator;
    }
}
