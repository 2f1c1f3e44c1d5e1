/*
 * Shows the company's job posts, one row per PositionManagementEntity. Each row shows title,
 * salary, location, experience, degree, head count, resume count and a joined list of perks. Taps
 * on a row's edit button and on its resume-count area are passed back by position through the
 * ClickPosition interface. Rows are reused through a ButterKnife-bound ViewHolder.
 */
package com.elrevio.project.company.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.company.entity.PositionManagementEntity;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;

public class PositionManagementAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PositionManagementEntity> managements;
    private LayoutInflater flater;
    /**
     * Receives the row position of edit taps and resume-count taps.
     */
    private ClickPosition mPosition;

    public PositionManagementAdapter(Context context, ClickPosition mPosition,ArrayList<PositionManagementEntity> managements) {
        this.context = context;
        this.managements=managements;
        this.mPosition = mPosition;
        this.flater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return managements.size();
    }

    @Override
    public Object getItem(int i) {
        return managements.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null){
            convertView=flater.inflate(R.layout.item_positionmanagement,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        // Both listeners are set on every bind so that a reused row reports its current position,
        // which the final parameter captures.
        holder.rtvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPosition.setPosition(position);//修改
            }
        });
        holder.lnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPosition.setJumNum(position);//查看简历
            }
        });

        PositionManagementEntity management = managements.get(position);
        holder.tvName.setText(management.getJobTitle());
        String salaryText = management.getSalaryText();
        // Any salary other than the two quoted texts gets a ￥ prefix, so "5k-8k" shows as "￥5k-8k"
        // while "面议" is shown as it is.
        if (!"面议".equals(salaryText) && !"不限".equals(salaryText)){
            salaryText="￥"+management.getSalaryText();
        }
        holder.tvPrice.setText(salaryText);
        holder.tvJY.setText(management.getJobExperienceText());
        holder.tvDate.setText(management.getDegreeText());
        //根据地区id判断显示市或区
        String region=management.getRegion();
        // A region that is not an integer stays 0, so the row shows the city.
        int region_id=0;
        if (StringUtils.isInteger(region))
            region_id=Integer.parseInt(region);
        String city=management.getCityText();//市
        // For these four region ids the district text is shown in place of the city.
        if (region_id==11||region_id==12||region_id==19||region_id==37){
            city=management.getDistrictText();//区
        }
        holder.tvDd.setText(city);

        String hireNum;
        // A positive count shows as, for example, "3人"; zero or a negative count shows "若干". Both
        // are then prefixed with "招聘人数：".
        if (management.getHireNum()>0){
            hireNum=management.getHireNum()+"人";
        }else{
            hireNum="若干";
        }
        hireNum="招聘人数："+hireNum;
        holder.tvRs.setText(hireNum);
        holder.tvJls.setText(String.valueOf(management.getResumeTotal()));
        String tags = management.getLables();
        //处理职位标签
        if (!TextUtils.isEmpty(tags)){
            // Comma-separated tags are joined with "、" and the trailing separator is cut off, so
            // "双休,五险" becomes "双休、五险". An input of just "," splits into no parts, leaves the
            // buffer empty and falls through to "未填写".
            StringBuffer sb=new StringBuffer();
            if (tags.contains(",")){
                String[] strTag= tags.split(",");
                for (int i = 0; i < strTag.length; i++) {
                    sb.append(strTag[i]+"、");
                }
                if (!TextUtils.isEmpty(sb)){
                    sb.replace(sb.length()-1,sb.length(),"");
                }
            }else{
                sb.append(tags);
            }
            String yh;
            if (!TextUtils.isEmpty(sb.toString())){
                yh="职位诱惑："+sb.toString();
            }else{
                yh="职位诱惑："+"未填写";
            }

            holder.tvBq.setText(yh);
        }else{
            holder.tvBq.setText("职位诱惑："+"未填写");
        }

        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvPrice)
        TextView tvPrice;
        @Bind(R.id.tvDd)
        TextView tvDd;
        @Bind(R.id.tvJY)
        TextView tvJY;
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.tvRs)
        TextView tvRs;
        @Bind(R.id.tvBq)
        TextView tvBq;
        @Bind(R.id.rtvEdit)
        RoundTextView rtvEdit;
        @Bind(R.id.tvJls)
        RoundTextView tvJls;
        @Bind(R.id.lnum)
        RoundRelativeLayout lnum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the hosting screen: setPosition is called for the edit button and setJumNum
     * for the resume-count area, each with the row position.
     */
    public interface ClickPosition{
        void setPosition(int i);//编辑修改
        void setJumNum(int i);
    }
}
