/*
 * Shows a job-tracking screen with three tabs, each backed by a fragment placed in the
 * layoutparent container. onCreate inflates the layout and binds the views. init recovers any
 * fragments the FragmentManager already holds by their class-name tags, sets up the header and the
 * three visible radio buttons, and opens the first tab. A radio click goes through onClick to
 * setTabSelection, which hides every known fragment and then adds or shows the chosen one in a
 * single transaction. Fragments are therefore created once and kept alive across tab switches
 * rather than replaced, and the back image finishes the activity.
 */
package com.elrevio.project.better.ui.four;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.fragment.Fragment_ApplyJob;
import com.elrevio.project.better.fragment.Fragment_CollectJob;
import com.elrevio.project.better.fragment.Fragment_ConcernCompany;
import com.elrevio.project.commonpart.base.BaseActivity;

/**
 *   即求类文件
 */
public class JobTrackActivity extends BaseActivity {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.radioOne)
    RadioButton radioOne;
    @Bind(R.id.radioTwo)
    RadioButton radioTwo;
    @Bind(R.id.radioThree)
    RadioButton radioThree;
    @Bind(R.id.radioFour)
    RadioButton radioFour;
    @Bind(R.id.vThree)
    View vThree;

    /**
     * Each fragment field stays null until its tab is first shown or the fragment is found by tag
     * in init; the null checks in setTabSelection and hideFragments rely on this.
     */
    private FragmentManager mFragmentMan;
    private Fragment_ApplyJob fragment_applyJob;
    private Fragment_CollectJob mfragment_collectJob;
    private Fragment_ConcernCompany fragment_concernCompany;

    /**
     * Tab indices for setTabSelection; any other value matches no case, so the commit leaves every
     * fragment hidden.
     */
    public static final int FRAGMENT_APPLYJOB=0;
    public static final int FRAGMENT_COLLECTJOB=1;
    public static final int FRAGMENT_CONCERNCOMPANY=2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_jobtrack);
        ButterKnife.bind(this);

    }
    @Override
    protected void init() {
        // Looking fragments up by tag recovers those the FragmentManager restored when the
        // activity was recreated, so setTabSelection shows them instead of adding duplicates on
        // top.
        mFragmentMan=getSupportFragmentManager();
        fragment_applyJob = (Fragment_ApplyJob) mFragmentMan.findFragmentByTag(Fragment_ApplyJob.class.getName());
        mfragment_collectJob = (Fragment_CollectJob) mFragmentMan.findFragmentByTag(Fragment_CollectJob.class.getName());
        fragment_concernCompany = (Fragment_ConcernCompany) mFragmentMan.findFragmentByTag(Fragment_ConcernCompany.class.getName());
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.better_four4));
        // This screen uses three tabs, so radioFour and vThree are removed from the layout with
        // GONE.
        radioFour.setVisibility(View.GONE);
        vThree.setVisibility(View.GONE);
        radioOne.setText(R.string.applyjob);
        radioTwo.setText(R.string.collectjob);
        radioThree.setText(R.string.comcompany);
        setTabSelection(FRAGMENT_APPLYJOB);
    }

    @Override
    public void onMessage(Message message) {

    }

    private void setTabSelection(int index){
        // 开启一个Fragment事务
        FragmentTransaction transaction = mFragmentMan.beginTransaction();
        // 隐藏所有Fragment
        hideFragments(transaction);
        // Example: the first tap on radioTwo adds a new Fragment_CollectJob under its class-name
        // tag. Tapping radioOne afterwards hides it and shows the existing Fragment_ApplyJob.
        switch (index){
            case FRAGMENT_APPLYJOB:
                if (fragment_applyJob == null) {
                    fragment_applyJob = new Fragment_ApplyJob();
                    // The tag must match the one init passes to findFragmentByTag, or a restored
                    // fragment would not be found again.
                    transaction.add(R.id.layoutparent, fragment_applyJob, Fragment_ApplyJob.class.getName());
                } else {
                    transaction.show(fragment_applyJob);
                }
                break;
            case FRAGMENT_COLLECTJOB:
                if (mfragment_collectJob == null) {
                    mfragment_collectJob = new Fragment_CollectJob();
                    transaction.add(R.id.layoutparent, mfragment_collectJob, Fragment_CollectJob.class.getName());
                } else {
                    transaction.show(mfragment_collectJob);
                }
                break;
            case FRAGMENT_CONCERNCOMPANY:
                if (fragment_concernCompany == null) {
                    fragment_concernCompany = new Fragment_ConcernCompany();
                    transaction.add(R.id.layoutparent, fragment_concernCompany, Fragment_ConcernCompany.class.getName());
                } else {
                    transaction.show(fragment_concernCompany);
                }
                break;
        }
        // commit only schedules the transaction, but the field was assigned first, so a quick
        // second tap already sees the fragment as existing and shows it rather than adding
        // another.
        transaction.commit();
    }

    /**
     * Hides only fragments that already exist. It runs in the same transaction before the chosen
     * fragment is shown, so only that fragment remains visible.
     */
    private void hideFragments(FragmentTransaction ft){
        if (mfragment_collectJob != null) {
            ft.hide(mfragment_collectJob);
        }
        if (fragment_applyJob != null) {
            ft.hide(fragment_applyJob);
        }
        if (fragment_concernCompany != null) {
            ft.hide(fragment_concernCompany);
        }
    }
    /**
     * radioFour is not in the id list, matching the binder, which attaches no listener to it.
     */
    @OnClick({R.id.radioOne, R.id.radioTwo, R.id.radioThree, R.id.comment_freament_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.radioOne:
                setTabSelection(FRAGMENT_APPLYJOB);
                break;
            case R.id.radioTwo:
                setTabSelection(FRAGMENT_COLLECTJOB);
                break;
            case R.id.radioThree:
                setTabSelection(FRAGMENT_CONCERNCOMPANY);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            // Ids not listed above are ignored.
            default:
        }
    }
}
