/*
 * Shows circle members as rows with an avatar, a name and a selection icon, and tracks which
 * members are selected in a map keyed by member. getView picks each row's icon from the map,
 * setSelectionMap flips one member's flag and redraws, and getMapMember returns that same map. The
 * map is the reference passed to the constructor, so the caller's map and the adapter's state are
 * one object and changes made by either side show in both.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CircleMembersEntity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

public class MemberDelAdapter extends BaseAdapter {

    private final Context context;
    private final List<CircleMembersEntity> list;
    /**
     * Selection state per member; a missing key and a false value both count as unselected.
     */
    private Map<CircleMembersEntity, Boolean> map;
    private final ImageLoader imageLoader;


    /*构造函数*/
    public MemberDelAdapter(Context context, List<CircleMembersEntity> list, Map<CircleMembersEntity, Boolean> map) {
        this.context = context;
        this.list = list;
        this.map = map;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if(convertView == null){
            convertView = View.inflate(context , R.layout.item_member_search,null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder) convertView.getTag();
        }
        vh.ivSeletionMember.setVisibility(View.VISIBLE);
        // An empty map means no member has been toggled, so every row gets the unselected icon;
        // otherwise the null check before unboxing keeps members with no entry from throwing a
        // NullPointerException.
        if(map.size() == 0){
            vh.ivSeletionMember.setImageResource(R.mipmap.btn_checkhuan);
        }else if(map.get(list.get(position)) != null && map.get(list.get(position))){
            vh.ivSeletionMember.setImageResource(R.mipmap.btn_huan);
        }else {
            vh.ivSeletionMember.setImageResource(R.mipmap.btn_checkhuan);
        }


        CircleMembersEntity cme = list.get(position);
        // A null entry skips both updates, so a recycled row keeps the name and avatar it last
        // showed.
        if(cme != null){
            vh.tvMemberName.setText(cme.getUsername()+"");
            imageLoader.displayImage(cme.getUserLogo(),vh.ivMemberItem, ImageLoaderOption.DisplayImageOptions());
        }
        return convertView;
    }

    /**
     * Toggles one member: a true entry becomes false, and a missing or false entry becomes true.
     * For example, tapping position 2 twice leaves its entry false rather than removed; this
     * adapter never removes keys, so once anything is toggled the empty-map shortcut in getView no
     * longer applies.
     */
    public void setSelectionMap(int position){
        if(map.get(list.get(position)) != null && map.get(list.get(position))){
            map.put(list.get(position),false);
        }else {
            map.put(list.get(position),true);
        }
        notifyDataSetChanged();
    }

    public Map<CircleMembersEntity, Boolean> getMapMember(){
        return map;
    }


    static class ViewHolder {
        @Bind(R.id.iv_select_member)
        ImageView ivSeletionMember;
        @Bind(R.id.iv_member_item)
        RoundedImageView ivMemberItem;
        @Bind(R.id.tv_member_name)
        TextView tvMemberName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
