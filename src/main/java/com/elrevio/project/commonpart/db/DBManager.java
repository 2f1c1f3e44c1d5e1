package com.elrevio.project.commonpart.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrevio.project.better.entity.PopEntity;
import com.elrevio.project.commonpart.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市数据库: provinces, cities and districts from the bundled assets/city.sql, in table region
 * (region_id, parent_id, region_name, region_type 1/2/3, pinyin). Municipalities and the special
 * regions (ids 11, 12, 19, 37, 43, 44) are provinces with cities of their own; "省直辖县级行政区划"
 * (cities 472-475) hold the counties a province governs directly.
 */
public class DBManager {
    private static final String DB_NAME = "city.db";
    private static final String ASSET = "city.sql";
    private Context mContext;

    public DBManager(Context context) {
        this.mContext = context;
    }

    /** 安装内置城市库: builds city.db from the asset the first time; every query needs it. */
    public void copyDBFile() {
        AssetSqlDb.install(mContext, ASSET, DB_NAME);
    }

    private List<City> queryCities(String sql, String[] args) {
        SQLiteDatabase db = AssetSqlDb.open(mContext, DB_NAME);
        List<City> list = new ArrayList<City>();
        Cursor cursor = db.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            City city = new City();
            city.setRegion_id(cursor.getInt(0));
            city.setRegion_name(cursor.getString(1));
            city.setPinyin(cursor.getString(2));
            list.add(city);
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * The A-Z city list: every city by its pinyin, a municipality or special region being listed as
     * itself (its province id, e.g. 北京市 11), not as its single city.
     */
    public List<City> getAllCities() {
        return queryCities("SELECT region_id, region_name, pinyin FROM region WHERE pinyin IS NOT NULL"
                + " ORDER BY pinyin, region_id", null);
    }

    /** 省 (region_type 1), by id. */
    public List<City> getProvinces() {
        return queryCities("SELECT region_id, region_name, pinyin FROM region WHERE region_type = ?"
                + " ORDER BY region_id", new String[]{"1"});
    }

    /** The cities of a province, or the districts of a city, by id. */
    public List<City> getCitys(int parentId) {
        return queryCities("SELECT region_id, region_name, pinyin FROM region WHERE parent_id = ?"
                + " ORDER BY region_id", new String[]{String.valueOf(parentId)});
    }

    /** The id of a municipality's (province's) own city, e.g. 101 (北京市) for 11; provinceId itself when it has none. */
    public String getCityId(String provinceId) {
        String id = queryString("SELECT region_id FROM region WHERE parent_id = ? AND region_type = 2"
                + " ORDER BY region_id LIMIT 1", provinceId);
        return id == null ? provinceId : id;
    }

    /** The id of the province a city lies in, e.g. "29" for 广州市; "" when cityId is no region. */
    public String getRegionId(String cityId) {
        String id = queryString("SELECT parent_id FROM region WHERE region_id = ?", cityId);
        return id == null ? "" : id;
    }

    /** The districts of a city, as filter entries (id, name), by id. */
    public List<PopEntity> getBjCity(String cityId) {
        List<PopEntity> list = new ArrayList<PopEntity>();
        for (City city : queryCities("SELECT region_id, region_name, pinyin FROM region WHERE parent_id = ?"
                + " AND region_type = 3 ORDER BY region_id", new String[]{String.valueOf(cityId)})) {
            list.add(new PopEntity(city.getRegion_id(), city.getRegion_name()));
        }
        return list;
    }

    /** The first column of the first row sql (with one argument) gives, or null. */
    private String queryString(String sql, String arg) {
        SQLiteDatabase db = AssetSqlDb.open(mContext, DB_NAME);
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(arg)});
        String value = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        db.close();
        return value;
    }
}
