/*
 * Decodes a region payload made of a prefecture name and a list of Area objects, each holding an
 * area code, area name and city name as strings. The outer class extends EmtgBaseResponse, so it
 * also carries whatever fields that base declares.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import java.util.List;

public class RegionResponse extends EmtgBaseResponse {
    @Json(name = "prefecture")
    private String mPrefecture;
    @Json(name = "list")
    private List<Area> mList;

    @Override
    public String toString() {
        return "RegionResponse(mPrefecture=" + this.getPrefecture() + ", mList=" + this.getList() + ")";
    }

    public RegionResponse() {
    }

    public RegionResponse(String prefecture, List<Area> list) {
        this.mPrefecture = prefecture;
        this.mList = list;
    }

    /**
     * Returns the decoded list itself, not a copy, so a caller's changes are seen by every other
     * holder of this response. It is null when the payload had no "list" key.
     */
    public List<Area> getList() {
        return this.mList;
    }

    public String getPrefecture() {
        return this.mPrefecture;
    }

    public static class Area {
        @Json(name = "area_code")
        private String mAreaCode;
        @Json(name = "area_name")
        private String mAreaName;
        @Json(name = "city_name")
        private String mCityName;

        @Override
        public String toString() {
            return "RegionResponse.Area(mAreaCode=" + this.getAreaCode() + ", mAreaName=" + this.getAreaName() + ", mCityName=" + this.getCityName() + ")";
        }

        public Area() {
        }

        public Area(String areaCode, String areaName, String cityName) {
            this.mAreaCode = areaCode;
            this.mAreaName = areaName;
            this.mCityName = cityName;
        }

        public String getAreaCode() {
            return this.mAreaCode;
        }

        public String getAreaName() {
            return this.mAreaName;
        }

        public String getCityName() {
            return this.mCityName;
        }
    }
}
