package com.elrevio.project.commonpart.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrevio.project.better.entity.HYEntity;
import com.elrevio.project.better.entity.ZhiWeiEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类数据库: the bundled, read-only category tree of assets/job.sql, in table category (id,
 * parent_id, level, type, name). Types: 1 职业圈 and 2 兴趣圈 (circle categories; type 1 also
 * serves as the industry of a business card), 3 行业 (industries, two levels), 4 职位 (job
 * categories, groups and positions, three levels). Ids are unique across types; lists come in id
 * order. A Map of children is keyed by the index of the parent in the list given.
 */
public class JobDBManager {
    private static final String DB_NAME = "job.db";
    private static final String ASSET = "job.sql";
    private static final int TYPE_HY = 3;
    private static final int TYPE_ZHIWEI = 4;
    private static final int TYPE_MP = 1;
    private Context mContext;

    public JobDBManager(Context context) {
        this.mContext = context;
    }

    /** 安装内置分类库: builds job.db from the asset the first time; every query needs it. */
    public void copyDBFile() {
        AssetSqlDb.install(mContext, ASSET, DB_NAME);
    }

    /** The entries of a type at a level, under parentId (any parent when parentId is null). */
    private ArrayList<HYEntity> query(int type, int level, Integer parentId) {
        SQLiteDatabase db = AssetSqlDb.open(mContext, DB_NAME);
        String sql = "SELECT id, name FROM category WHERE type = ? AND level = ?";
        String[] args;
        if (parentId == null) {
            args = new String[]{String.valueOf(type), String.valueOf(level)};
        } else {
            sql += " AND parent_id = ?";
            args = new String[]{String.valueOf(type), String.valueOf(level), String.valueOf(parentId)};
        }
        Cursor cursor = db.rawQuery(sql + " ORDER BY id", args);
        ArrayList<HYEntity> list = new ArrayList<HYEntity>();
        while (cursor.moveToNext()) {
            HYEntity entity = new HYEntity();
            entity.setId(cursor.getInt(0));
            entity.setName(cursor.getString(1));
            list.add(entity);
        }
        cursor.close();
        db.close();
        return list;
    }

    /** For each entry i of parents (at level - 1), its children of type at level. */
    private Map<Integer, ArrayList<HYEntity>> children(int type, int level, List<HYEntity> parents) {
        Map<Integer, ArrayList<HYEntity>> map = new HashMap<Integer, ArrayList<HYEntity>>();
        for (int i = 0; i < parents.size(); i++) {
            map.put(i, query(type, level, parents.get(i).getId()));
        }
        return map;
    }

    /** 一级行业 */
    public List<HYEntity> getHYListFrist() {
        return query(TYPE_HY, 1, null);
    }

    /** 二级行业 of each first-level industry of list. */
    public Map<Integer, ArrayList<HYEntity>> getHYListItem(List<HYEntity> list) {
        return children(TYPE_HY, 2, list);
    }

    /** 圈子分类 of circle type (1 职业圈, 2 兴趣圈) at level. */
    public List<HYEntity> getListFristForQuanzi(int type, int level) {
        return query(type, level, null);
    }

    /** 圈子分类 of circle type at level under parentId. */
    public ArrayList<HYEntity> getListItemFor2(int type, int level, int parentId) {
        return query(type, level, parentId);
    }

    /** The second-level 职业圈 fields (a business card's industry) of each entry of list. */
    public Map<Integer, ArrayList<HYEntity>> getMPListItem(List<HYEntity> list) {
        return children(TYPE_MP, 2, list);
    }

    /** 职位大类 (first level). */
    public List<HYEntity> getJobListFrist() {
        return query(TYPE_ZHIWEI, 1, null);
    }

    /** 职位 entries at level (2 groups, 3 positions) under parentId. */
    public List<HYEntity> getHWListItem(int level, int parentId) {
        return query(TYPE_ZHIWEI, level, parentId);
    }

    /** The positions of each job group of list. */
    public Map<Integer, ArrayList<HYEntity>> getZHiWEIListItem(List<HYEntity> list) {
        return children(TYPE_ZHIWEI, 3, list);
    }

    private static ZhiWeiEntity zhiWei(HYEntity entity) {
        ZhiWeiEntity zhiWei = new ZhiWeiEntity();
        zhiWei.setId(entity.getId());
        zhiWei.setName(entity.getName());
        return zhiWei;
    }

    /** 一级行业 as ZhiWeiEntity (the industry filter). */
    public List<ZhiWeiEntity> getJob() {
        List<ZhiWeiEntity> list = new ArrayList<ZhiWeiEntity>();
        for (HYEntity entity : getHYListFrist()) {
            list.add(zhiWei(entity));
        }
        return list;
    }

    /**
     * The whole 职位 tree: each job category with its groups in getList(), each group with its
     * positions in getList().
     */
    public List<ZhiWeiEntity> GetZHMData() {
        SQLiteDatabase db = AssetSqlDb.open(mContext, DB_NAME);
        Cursor cursor = db.rawQuery("SELECT id, parent_id, level, name FROM category WHERE type = ? ORDER BY id",
                new String[]{String.valueOf(TYPE_ZHIWEI)});
        List<ZhiWeiEntity> categories = new ArrayList<ZhiWeiEntity>();
        Map<Integer, ZhiWeiEntity> byId = new HashMap<Integer, ZhiWeiEntity>();
        while (cursor.moveToNext()) {
            ZhiWeiEntity entity = new ZhiWeiEntity();
            entity.setId(cursor.getInt(0));
            entity.setName(cursor.getString(3));
            byId.put(entity.getId(), entity);
            if (cursor.getInt(2) < 3) {
                entity.setList(new ArrayList<ZhiWeiEntity>());
            }
            if (cursor.getInt(2) == 1) {
                categories.add(entity);
            } else {
                // Parents have smaller ids, so a parent is always read before its children.
                byId.get(cursor.getInt(1)).getList().add(entity);
            }
        }
        cursor.close();
        db.close();
        return categories;
    }

    /** The name of any entry (an industry, a position ...) by id, or "" when there is none. */
    public String getName(int id) {
        String name = queryColumn("name", id);
        return name == null ? "" : name;
    }

    /** The id of an entry's parent (0 for a first-level entry or an unknown id). */
    public int Fid(int id) {
        String parentId = queryColumn("parent_id", id);
        return parentId == null ? 0 : Integer.parseInt(parentId);
    }

    private String queryColumn(String column, int id) {
        SQLiteDatabase db = AssetSqlDb.open(mContext, DB_NAME);
        Cursor cursor = db.rawQuery("SELECT " + column + " FROM category WHERE id = ?", new String[]{String.valueOf(id)});
        String value = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        db.close();
        return value;
    }
}
