/*
 * Builds the city popup once in init and reuses it. Each tap on the choice row shows or hides the
 * popup. Picking an item closes it and writes the city into the row and into the result line.
 */
package com.elrevio.project.better.ui.index;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;

/**
 * 弹出列表示例: a tap on the choice row drops a list down under it in a PopupWindow; the picked
 * item is shown in the row and below it.
 */
public class PopupListSelActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * The adapter and onItemClick both read this array, so a list position is also its index here.
     */
    private static final String[] CITYS = {"北京", "上海", "广州", "深圳", "杭州", "成都"};

    private TextView choose;
    private TextView result;
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_popupactivity);
    }

    @Override
    protected void init() {
        ImageView back = (ImageView) findViewById(R.id.comment_freament_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        ((TextView) findViewById(R.id.comment_freament_text)).setText("弹出列表");
        choose = (TextView) findViewById(R.id.popup_choose);
        result = (TextView) findViewById(R.id.popup_result);
        choose.setOnClickListener(this);

        // Inflated without a parent; the PopupWindow gives the view its size.
        View content = LayoutInflater.from(this).inflate(R.layout.popup_list, null);
        ListView list = (ListView) content.findViewById(R.id.popup_listview);
        // Each city goes into the tv_popup_item text view of one popup_item row.
        list.setAdapter(new ArrayAdapter<String>(this, R.layout.popup_item, R.id.tv_popup_item, CITYS));
        list.setOnItemClickListener(this);
        // Full width, as tall as its content, and focusable, so taps on the list reach it and the
        // back key closes it.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 点击外部关闭
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Older Android versions close the window on an outside touch only when a background is
        // set; a transparent one changes nothing on screen.
        popupWindow.setOutsideTouchable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.popup_choose:
                // The same row both opens and closes the list.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    // Anchored to the choice row, so the list drops down just below it.
                    popupWindow.showAsDropDown(choose);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The popup is closed first, then the choice is written to both views.
        popupWindow.dismiss();
        choose.setText(CITYS[position]);
        result.setText("你选择了：" + CITYS[position]);
    }

    @Override
    public void onMessage(Message msg) {
    }
}
