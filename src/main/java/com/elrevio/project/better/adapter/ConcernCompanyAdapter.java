/*
 * Fills each row of a company list from an EnterpriseInfoEntity: the name, an open-positions
 * label, a joined industry, property and scale line, a logo and a banner image. The constructor
 * builds two Volley ImageLoaders and fixes the banner width once from the screen width. getView
 * reuses row views through the tagged ViewHolder, resizes the banner, sets the texts and starts
 * the image requests. Each holder keeps the containers of its last logo and banner requests, so a
 * recycled row can cancel them before it loads new URLs.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.company.entity.EnterpriseInfoEntity;

import java.util.List;

/**
 * 关注的企业 内容 适配器
 */

public class ConcernCompanyAdapter extends BaseAdapter {
    private Context context;
    private RequestQueue mQueue;
    private ImageLoader imageLoader;
    private ImageLoader imageLoader2;
    private List<EnterpriseInfoEntity> list;
    // 屏幕工具
    private ScreenUtil mScreenUtils;

    /**
     * Screen width minus 40, computed once in the constructor; for example, a width of 1080 gives
     * 1040.
     */
    private int bannerWidth;// 适配后的 banner 宽
    private ScreenUtil screenUtil;

    public ConcernCompanyAdapter(Context mContext, List<EnterpriseInfoEntity> nList) {
        this.context = mContext;
        this.list = nList;

        // All adapter instances share one request queue. Both loaders use that queue, but
        // each has its own BitmapCache, so logos and banners are cached separately.
        mQueue = VollayUtil.getRequestQueue(context);
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
        imageLoader2 = new ImageLoader(mQueue, new BitmapCache());

        mScreenUtils = ScreenUtil.getInstance(context);

        // 获取banner的实际尺寸，2:1
        bannerWidth = mScreenUtils.getScreenWidth() - 40;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the entity stored at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_companyitem, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // 初始化 ImageView
        ViewGroup.LayoutParams layoutParams = vh.companyBanner.getLayoutParams();
        // Applied on every call, not only on inflation; with bannerWidth 1040 the banner becomes
        // 1040 by 520.
        layoutParams.width = bannerWidth;
        layoutParams.height = bannerWidth / 2;
        vh.companyBanner.setLayoutParams(layoutParams);

        EnterpriseInfoEntity e1 = list.get(position);
        String logoText = "";
        String pictureText = "";
        if (e1 != null) {
            vh.companyName.setText(e1.getFullName());
            int num = e1.getPositionNum();
            // Zero, or any count above 999, shows a fixed label in place of the number; for
            // example, 1000 gives the label and 25 gives the count 25.
            if (num == 0 || num > 999) {
                vh.getpopNum.setText("招聘人数：若干");
            } else {
                vh.getpopNum.setText("招聘人数：" + num);
            }

            String ind = e1.getIndustryText();
            String pro = e1.getPropertyText();
            String scale = e1.getScaleText();
            // If any of the three texts is null or empty, the whole line is blanked rather than
            // shown in part; for example, A, B and C give A|B|C.
            if (TextUtils.isEmpty(ind) || TextUtils.isEmpty(pro) || TextUtils.isEmpty(scale)) {
                vh.companyContent.setText("");
            } else {
                String newstr = ind + "|" + pro + "|" + scale;
                vh.companyContent.setText(newstr);
            }

            logoText = e1.getLogoText();
            pictureText = e1.getPictureText();

            // 多张只取第一张
            if (pictureText.contains(",")) {
                String[] strpictureText = pictureText.split(",");
                pictureText = strpictureText[0];
            }

            // Cancelling the requests made for this view's previous item detaches their listeners,
            // so an image that is still loading cannot land on the reused row.
            if (vh.logoRequest != null) {
                vh.logoRequest.cancelRequest();
            }
            if (vh.bannerRequest != null) {
                vh.bannerRequest.cancelRequest();
            }
            // The logo shows R.mipmap.m4 while loading and on error, and shows it directly when
            // there is no URL.
            if (!TextUtils.isEmpty(logoText)) {
                // 异步加载企业 logo
                ImageLoader.ImageListener listener = ImageLoader.getImageListener(vh.companyLogo,
                        R.mipmap.m4, R.mipmap.m4);
                vh.logoRequest = imageLoader.get(logoText, listener);
            } else {
                vh.companyLogo.setImageResource(R.mipmap.m4);
            }
            // The banner follows the same pattern with R.mipmap.m5 and its own loader and cache.
            if (!TextUtils.isEmpty(pictureText)) {
                ImageLoader.ImageListener listener2 = ImageLoader.getImageListener(vh.companyBanner,
                        R.mipmap.m5, R.mipmap.m5);
                vh.bannerRequest = imageLoader2.get(pictureText, listener2);
            } else {
                vh.companyBanner.setImageResource(R.mipmap.m5);
            }
        }

        return convertView;
    }


    /**
     * ButterKnife fills the annotated fields in the constructor; logoRequest and bannerRequest
     * start as null and are written only by getView.
     */
    static class ViewHolder {
        @Bind(R.id.company_banner)
        RoundedImageView companyBanner;
        @Bind(R.id.company_logo)
        RoundedImageView companyLogo;
        @Bind(R.id.company_Name)
        TextView companyName;
        @Bind(R.id.company_content)
        TextView companyContent;
        @Bind(R.id.getpopNum)
        TextView getpopNum;
        @Bind(R.id.companydetails)
        LinearLayout companydetails;
        ImageLoader.ImageContainer logoRequest;
        ImageLoader.ImageContainer bannerRequest;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
