/*
 * Shows one text view holding the system-message string. onCreateView inflates the layout, binds
 * tvMessage and only then calls initview, because writing to the field before binding would hit
 * null.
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

/**
 * 系统消息
 */
public class Fragment_message extends Fragment {

    @Bind(R.id.tvMessage)
    TextView tvMessage;

    private View rootview;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_message,container,false);
        ButterKnife.bind(this, rootview);
        initview();
        return rootview;
    }

    private void initview(){
        tvMessage.setText(getActivity().getResources().getString(R.string.system_message));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the text view reference, while the fragment object itself may be kept
        // on by its manager.
        ButterKnife.unbind(this);
    }
}
