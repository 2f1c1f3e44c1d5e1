/*
 * Shows one text view filled with the visual-information string resource. The view is bound in
 * onCreateView before initview writes to it and is unbound again in onDestroyView.
 */
package com.elrevio.project.company.fregment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;

public class Fragment_information extends Fragment {

    @Bind(R.id.tvInformation)
    TextView tvInformation;

    private View rootview;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_information,container,false);
        ButterKnife.bind(this, rootview);
        initview();
        return rootview;
    }
    private void initview(){
        // getString returns plain text, dropping any styling the resource might carry.
        tvInformation.setText(getActivity().getResources().getString(R.string.visual_information));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
