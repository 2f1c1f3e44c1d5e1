/*
 * Shows a tab page whose title text is filled in only when the page is visible to the user. Two
 * paths can set it. onActivityCreated does so when the visible hint is already true.
 * setUserVisibleHint does so when the page becomes visible after it is already on screen.
 */
package com.elrevio.project.company.fregment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;

public class Fragment_companytwo extends Fragment {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;

    private View rootview;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.tab_companyfragment_two,container,false);
        ButterKnife.bind(this, rootview);
        return rootview;
    }

    /**
     * Setting the same text twice does no harm, so both paths can call this.
     */
    private void initview(){
        commentFreamentText.setText(getActivity().getResources().getText(R.string.tab_two));
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if(getUserVisibleHint()){
            initview();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the view is attached and shown, which keeps this from writing
        // to fields that are not yet bound.
        if (isVisibleToUser && isVisible()){
            initview();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
