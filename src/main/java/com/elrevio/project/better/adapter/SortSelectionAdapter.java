/*
 * Shows a contact list grouped by sort letter, with a check mark for each selected contact.
 * Selection state lives in a map that the caller supplies and reads back through getMapMember;
 * setSelectionMap toggles one entry and redraws the list. getView shows a letter header on the
 * first row of each group, found by matching getSectionForPosition against getPositionForSection.
 * Avatars load through the shared Universal Image Loader instance.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.UserInfoVo;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

public class SortSelectionAdapter extends BaseAdapter implements SectionIndexer {
    private List<UserInfoVo> list = null;
    private Context mContext;
    /**
     * Lookups use UserInfoVo's equals and hashCode, so a selection follows whatever equality that
     * class defines rather than the row position.
     */
    private Map<UserInfoVo, Boolean> map;
    private final ImageLoader imageLoader;

    public SortSelectionAdapter(Context mContext, List<UserInfoVo> list, Map<UserInfoVo, Boolean> map) {
        this.mContext = mContext;
        this.list = list;
        this.map = map;
        imageLoader = ImageLoader.getInstance();
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     *
     * @param list
     */
    public void updateListView(List<UserInfoVo> list) {
        // Only the list is replaced; the selection map is kept, so selections carry over to equal
        // entries in the new list.
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        final UserInfoVo mContent = list.get(position);
        final ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_career_selection, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // An empty map means nothing is selected, so every row shows the unchecked icon. Otherwise
        // only an entry mapped to true shows the checked icon, and absent or false entries stay
        // unchecked.
        if (map.size() == 0) {
            viewHolder.ivSelectPerson.setImageResource(R.mipmap.btn_checkhuan);
        } else {
            if (map.get(list.get(position)) != null && map.get(list.get(position)).booleanValue()) {
                viewHolder.ivSelectPerson.setImageResource(R.mipmap.btn_huan);
            } else {
                viewHolder.ivSelectPerson.setImageResource(R.mipmap.btn_checkhuan);
            }
        }

        // 根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);

        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // With sort letters A, A, B, the header shows at rows 0 and 2, because only those rows
            // equal the first index found for their letter.
            viewHolder.tvItemCatalog.setVisibility(View.VISIBLE);
            viewHolder.tvItemCatalog.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvItemCatalog.setVisibility(View.GONE);
        }
        UserInfoVo uie = list.get(position);
        if (uie != null) {
            // Concatenating with an empty string turns a null name into the text "null".
            String realName = "" + uie.getUserName();
            String duty = uie.getPosition();

            String city = uie.getRegion();
            if (!TextUtils.isEmpty(uie.getHead())) {
                imageLoader.displayImage(uie.getHead(), viewHolder.ivOneItem, ImageLoaderOption.DisplayImageOptions());
            } else {
                // Cancelling the pending load stops a late image for this recycled view's previous
                // entry from replacing the default avatar.
                imageLoader.cancelDisplayTask(viewHolder.ivOneItem);
                viewHolder.ivOneItem.setImageResource(R.mipmap.m5);
            }
            viewHolder.tvContactName.setText(realName);
            StringUtils.setTextV(viewHolder.tvItemInvite, city);
            StringUtils.setTextV(viewHolder.tvContactContext, duty);
        }

        return view;

    }


    class ViewHolder {
        @Bind(R.id.tv_item_catalog)
        TextView tvItemCatalog;
        @Bind(R.id.view_line_sort)
        View viewLineSort;
        @Bind(R.id.iv_select_person)
        ImageView ivSelectPerson;
        @Bind(R.id.iv_one_item)
        RoundedImageView ivOneItem;
        @Bind(R.id.tv_contact_name)
        TextView tvContactName;
        @Bind(R.id.tv_contact_context)
        TextView tvContactContext;
        @Bind(R.id.tv_item_invite)
        TextView tvItemInvite;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */

    public int getSectionForPosition(int position) {
        // Returns the first character's code, e.g. "B" gives 66; an empty sort string has no first
        // character and throws.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */

    public int getPositionForSection(int section) {
        // Scans from the top and returns the first row whose upper-cased first letter equals the
        // section code, or -1 if there is none; getView runs this scan for every row it shows.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public void setSelectionMap(int position) {
        // A missing entry counts as unselected, so the first toggle of a contact stores true.
        if (map.get(list.get(position)) != null && map.get(list.get(position)).booleanValue()) {
            map.put(list.get(position), false);
        } else {
            map.put(list.get(position), true);
        }
        notifyDataSetChanged();// 通知源数据发生变化,更新视图
    }

    /**
     * Returns the live map, so changes the caller makes to it affect what this adapter shows.
     */
    public Map<UserInfoVo, Boolean> getMapMember() {
        return map;
    }

}
