/*
 * Decodes a weather reply for one area code into two lists. The hourly items hold a weather code
 * and name, a temperature and an announce time. The weekly items hold a weather code and name,
 * high and low temperatures, a rainfall probability and an announce date. All readings are
 * strings, so any number shown or compared must be parsed by the caller, which must also allow for
 * null values and for either list being null or empty. The nested types are static, as Moshi
 * requires, so they can be created without an outer instance.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import java.util.List;

public class WeatherDetailResponse extends EmtgBaseResponse {
    @Json(name = "area_code")
    private String mAreaCode;
    @Json(name = "hours")
    private List<HourItem> mHours;
    @Json(name = "weekly")
    private List<WeeklyItem> mWeekly;

    /**
     * Lists print through each item's own toString, so a full hourly and weekly forecast can
     * produce a long string; a null list prints as "null".
     */
    @Override
    public String toString() {
        return "WeatherDetailResponse(mAreaCode=" + this.getAreaCode() + ", mHours=" + this.getHours() + ", mWeekly=" + this.getWeekly() + ")";
    }

    public WeatherDetailResponse() {
    }

    public WeatherDetailResponse(String areaCode, List<HourItem> hours, List<WeeklyItem> weekly) {
        this.mAreaCode = areaCode;
        this.mHours = hours;
        this.mWeekly = weekly;
    }

    public String getAreaCode() {
        return this.mAreaCode;
    }

    /**
     * Returns the stored list itself, in whatever order the JSON array gave; nothing here sorts by
     * announce time.
     */
    public List<HourItem> getHours() {
        return this.mHours;
    }

    /**
     * Like getHours, returns the live list in payload order, with no sorting by announce date.
     */
    public List<WeeklyItem> getWeekly() {
        return this.mWeekly;
    }

    /**
     * One weekly entry; the casual weather code and name arrive as separate strings, and nothing
     * here checks that they agree.
     */
    public static class WeeklyItem {
        @Json(name = "casual_weather_code")
        private String mCasualWeatherCode;
        @Json(name = "casual_weather_name")
        private String mCasualWeatherName;
        @Json(name = "high_temperature")
        private String mHighTemperature;
        @Json(name = "low_temperature")
        private String mLowTemperature;
        @Json(name = "rainfall_probability")
        private String mRainfallProbability;
        @Json(name = "announce_date")
        private String mAnnounceDate;

        @Override
        public String toString() {
            return "WeatherDetailResponse.WeeklyItem(mCasualWeatherCode=" + this.getCasualWeatherCode() + ", mCasualWeatherName=" + this.getCasualWeatherName() + ", mHighTemperature=" + this.getHighTemperature() + ", mLowTemperature=" + this.getLowTemperature() + ", mRainfallProbability=" + this.getRainfallProbability() + ", mAnnounceDate=" + this.getAnnounceDate() + ")";
        }

        public WeeklyItem() {
        }

        /**
         * Stores the six values in declaration order. High comes before low, and both are Strings,
         * so passing them reversed compiles without error.
         */
        public WeeklyItem(String casualWeatherCode, String casualWeatherName, String highTemperature, String lowTemperature, String rainfallProbability, String announceDate) {
            this.mCasualWeatherCode = casualWeatherCode;
            this.mCasualWeatherName = casualWeatherName;
            this.mHighTemperature = highTemperature;
            this.mLowTemperature = lowTemperature;
            this.mRainfallProbability = rainfallProbability;
            this.mAnnounceDate = announceDate;
        }

        public String getAnnounceDate() {
            return this.mAnnounceDate;
        }

        public String getCasualWeatherCode() {
            return this.mCasualWeatherCode;
        }

        public String getCasualWeatherName() {
            return this.mCasualWeatherName;
        }

        public String getHighTemperature() {
            return this.mHighTemperature;
        }

        public String getLowTemperature() {
            return this.mLowTemperature;
        }

        public String getRainfallProbability() {
            return this.mRainfallProbability;
        }
    }

    /**
     * One hourly entry. Its keys differ from WeeklyItem's ("weather_code" against
     * "casual_weather_code"), so JSON meant for one type does not fill the other's weather fields.
     */
    public static class HourItem {
        @Json(name = "weather_code")
        private String mWeatherCode;
        @Json(name = "weather_name")
        private String mWeatherName;
        @Json(name = "temperature")
        private String mTemperature;
        @Json(name = "announce_time")
        private String mAnnounceTime;

        @Override
        public String toString() {
            return "WeatherDetailResponse.HourItem(mWeatherCode=" + this.getWeatherCode() + ", mWeatherName=" + this.getWeatherName() + ", mTemperature=" + this.getTemperature() + ", mAnnounceTime=" + this.getAnnounceTime() + ")";
        }

        public HourItem() {
        }

        public HourItem(String weatherCode, String weatherName, String temperature, String announceTime) {
            this.mWeatherCode = weatherCode;
            this.mWeatherName = weatherName;
            this.mTemperature = temperature;
            this.mAnnounceTime = announceTime;
        }

        public String getAnnounceTime() {
            return this.mAnnounceTime;
        }

        public String getTemperature() {
            return this.mTemperature;
        }

        public String getWeatherCode() {
            return this.mWeatherCode;
        }

        public String getWeatherName() {
            return this.mWeatherName;
        }
    }
}
