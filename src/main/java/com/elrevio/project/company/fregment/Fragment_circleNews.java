/*
 * Presents four news categories as tappable rows; each row opens the same news list screen, titled
 * with that category's string resource. ButterKnife binds the rows when the view is created and
 * unbinds them when it is destroyed. onClick maps the clicked row's id to its title string and
 * hands it to startIntent, which puts it in the "title" extra.
 */
package com.elrevio.project.company.fregment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.company.ui.index.CircleNewsActivity;

public class Fragment_circleNews extends Fragment {


    private View rootview;

    @Bind(R.id.l_better_three_1)
    LinearLayout l_better_three_1;
    @Bind(R.id.l_better_three_2)
    LinearLayout l_better_three_2;
    @Bind(R.id.l_better_three_3)
    LinearLayout l_better_three_3;
    @Bind(R.id.l_better_three_4)
    LinearLayout l_better_three_4;


    @Bind(R.id.better_three_1)
    TextView better_three_1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates a fresh layout on every call and rebinds the fields to it.
        rootview = inflater.inflate(R.layout.fragment_circle_news, container, false);
        ButterKnife.bind(this, rootview);


        return rootview;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.l_better_three_1, R.id.l_better_three_2, R.id.l_better_three_3, R.id.l_better_three_4})
    public void onClick(View view) {
        //开启不同的新闻列表
        switch (view.getId()) {
            case R.id.l_better_three_1:
                // Only the title string differs between the four branches; the target screen is
                // always CircleNewsActivity.
                startIntent(getActivity(), CircleNewsActivity.class, getActivity().getResources().getString(R.string.better_three_1));
                break;
            case R.id.l_better_three_2:
                startIntent(getActivity(), CircleNewsActivity.class, getActivity().getResources().getString(R.string.better_three_2));
                break;
            case R.id.l_better_three_3:
                startIntent(getActivity(), CircleNewsActivity.class, getActivity().getResources().getString(R.string.better_three_3));
                break;
            case R.id.l_better_three_4:
                startIntent(getActivity(), CircleNewsActivity.class, getActivity().getResources().getString(R.string.better_three_4));
                break;
        }

    }


    /**
     * The id parameter carries the title text, sent as the "title" extra; pv is used only as the
     * intent's context, and getActivity() starts the screen.
     */
    private void startIntent(Context pv, Class<?> cls, String id) {

        Intent intent = new Intent(pv, cls);
        intent.putExtra("title", id);
        getActivity().startActivity(intent);
    }
}
