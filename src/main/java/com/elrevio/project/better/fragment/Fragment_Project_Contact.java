/*
 * Shows a project contact's company, industry, position, phone and email in five text views.
 * onCreateView inflates the layout and binds the views through ButterKnife, setData fills them
 * from a BusinessDetailEntity, and onDestroyView unbinds them. setData needs bound views, so it
 * works only between onCreateView and onDestroyView.
 */
package com.elrevio.project.better.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BusinessDetailEntity;
import com.elrevio.project.commonpart.base.BaseFragment;

public class Fragment_Project_Contact extends BaseFragment {

    @Bind(R.id.tv_person_company)
    TextView tvPersonCompany;
    @Bind(R.id.tv_person_industry)
    TextView tvPersonIndustry;
    @Bind(R.id.tv_person_duty)
    TextView tvPersonDuty;
    @Bind(R.id.tv_person_phone)
    TextView tvPersonPhone;
    @Bind(R.id.tv_person_email)
    TextView tvPersonEmail;


    private View rootview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        rootview=inflater.inflate(R.layout.fragment_project_contact, container, false);
        ButterKnife.bind(this,rootview);
        initview();
        return rootview;
    }

    private void initview() {

    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so a later setData call would throw.
        ButterKnife.unbind(this);
    }

    /**
     * Leaves the views unchanged when the entity or its content is null. Each null field is shown
     * as an empty string, so no "null" text appears. The phone comes from the entity's project
     * contact, while the other four fields come from its content.
     */
    public void setData(BusinessDetailEntity bend){
        if(bend==null||bend.getContent()==null) {
            return;
        }
        tvPersonCompany.setText(bend.getContent().getCompany()==null?"":bend.getContent().getCompany());
        tvPersonIndustry.setText(bend.getContent().getIndustries()==null?"":bend.getContent().getIndustries());
        tvPersonDuty.setText(bend.getContent().getPosition()==null?"":bend.getContent().getPosition());
        tvPersonPhone.setText(bend.getProjectContact()==null?"":bend.getProjectContact());
        tvPersonEmail.setText(bend.getContent().getEmail()==null?"":bend.getContent().getEmail());

    }
}
