/*
 * Builds the wheel picker's province, city and county entities from a JSON array of provinces.
 * parseData turns the text into a JSONArray and hands it to parseProvinces. That method fills each
 * province and calls parseCities, which calls parseCounties for each city, so the tree is built
 * depth first. The JSON field names at every level come from the AddressKeys instance held in
 * keys. Malformed source text is logged and gives an empty list instead of an exception.
 */
package address;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import log.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressJsonParser implements AddressParser {

    /**
     * Holds the very AddressKeys object passed in, not a copy, so setter calls made on it later
     * still change the names this parser reads.
     */
    public final AddressKeys keys;

    public AddressJsonParser(AddressKeys keys) {
        this.keys = keys;
    }

    @Override
    @NonNull
    public List<ProvinceEntity> parseData(@NonNull String source) {
        // Only the JSONArray constructor can throw JSONException here, because the parse methods
        // read with opt* calls that return empty values for missing keys. For example, the input
        // {} is an object, not an array, so it lands in the catch and yields an empty list.
        try {
            JSONArray jsonArray = new JSONArray(source);
            return parseProvinces(jsonArray);
        } catch (JSONException e) {
            ErrorLogger.log(e);
            return new ArrayList<>();
        }
    }

    public final void parseCities(ProvinceEntity province, JSONArray jsonArray) {
        // A missing or non-array city list arrives here as null from optJSONArray, so the province
        // keeps the empty city list it was given.
        if (jsonArray == null || jsonArray.length() == 0) {
            return;
        }
        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            CityEntity city = new CityEntity();
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            // optString gives an empty string when the key is absent, so a city with no code is
            // still added.
            city.setCode(jsonObject.optString(keys.cityCodeKey));
            city.setName(jsonObject.optString(keys.cityNameKey));
            // The county list has to exist before parseCounties runs, because parseCounties
            // appends to city.getCountyList() and never sets a list of its own.
            city.setCountyList(new ArrayList<>());
            province.getCityList().add(city);
            parseCounties(city, jsonObject.optJSONArray(keys.areaListKey));
        }
    }

    public final void parseCounties(CityEntity city, JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() == 0) {
            return;
        }
        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            CountyEntity county = new CountyEntity();
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            county.setCode(jsonObject.optString(keys.countyCodeKey));
            county.setName(jsonObject.optString(keys.countyNameKey));
            city.getCountyList().add(county);
        }
    }

    /**
     * Unlike parseCities and parseCounties, this method does not check jsonArray for null, so
     * callers must pass a non-null array, as parseData does.
     */
    public final List<ProvinceEntity> parseProvinces(JSONArray jsonArray) {
        List<ProvinceEntity> provinceList = new ArrayList<>();
        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            ProvinceEntity province = new ProvinceEntity();
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            province.setCode(jsonObject.optString(keys.provinceCodeKey));
            province.setName(jsonObject.optString(keys.provinceNameKey));
            // Set before parseCities runs, since parseCities appends into province.getCityList().
            province.setCityList(new ArrayList<>());
            parseCities(province, jsonObject.optJSONArray(keys.cityListKey));
            provinceList.add(province);

        }
        return provinceList;
    }

    // JSON field names used while parsing; setters ignore empty values.
    public static class AddressKeys {
        public String provinceCodeKey;
        public String provinceNameKey;
        public String cityListKey;
        public String cityCodeKey;
        public String cityNameKey;
        public String areaListKey;
        public String countyCodeKey;
        public String countyNameKey;

        /**
         * The defaults reuse code and name at every level, so with no setter calls the input shape
         * is [{code, name, cityList:[{code, name, areaList:[{code, name}]}]}].
         */
        public AddressKeys() {
            provinceCodeKey = "code";
            provinceNameKey = "name";
            cityListKey = "cityList";
            cityCodeKey = "code";
            cityNameKey = "name";
            areaListKey = "areaList";
            countyCodeKey = "code";
            countyNameKey = "name";
        }

        /**
         * Hands this instance itself to the new parser, so the builder and the parser share one
         * set of keys.
         */
        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }

        public AddressKeys setAreaListKey(String areaListKey) {
            // TextUtils.isEmpty treats null and "" alike, so either leaves the current key in
            // place. Every setter returns this so calls can be chained.
            if (TextUtils.isEmpty(areaListKey)) return this;
            this.areaListKey = areaListKey;
            return this;
        }

        public AddressKeys setCityCodeKey(String cityCodeKey) {
            if (TextUtils.isEmpty(cityCodeKey)) return this;
            this.cityCodeKey = cityCodeKey;
            return this;
        }

        public AddressKeys setCityNameKey(String cityNameKey) {
            if (TextUtils.isEmpty(cityNameKey)) return this;
            this.cityNameKey = cityNameKey;
            return this;
        }

        public AddressKeys setCountyCodeKey(String countyCodeKey) {
            if (TextUtils.isEmpty(countyCodeKey)) return this;
            this.countyCodeKey = countyCodeKey;
            return this;
        }

        public AddressKeys setCountyNameKey(String countyNameKey) {
            if (TextUtils.isEmpty(countyNameKey)) return this;
            this.countyNameKey = countyNameKey;
            return this;
        }


        public AddressKeys setCityListKey(String cityListKey) {
            if (TextUtils.isEmpty(cityListKey)) return this;
            this.cityListKey = cityListKey;
            return this;
        }

        public AddressKeys setProvinceCodeKey(String provinceCodeKey) {
            if (TextUtils.isEmpty(provinceCodeKey)) return this;
            this.provinceCodeKey = provinceCodeKey;
            return this;
        }

        public AddressKeys setProvinceNameKey(String provinceNameKey) {
            if (TextUtils.isEmpty(provinceNameKey)) return this;
            this.provinceNameKey = provinceNameKey;
            return this;
        }
    }
}
